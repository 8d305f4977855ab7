/*
 * Static helpers for an Android app: they look up the package version, convert dp to pixels,
 * format dates through per-thread SimpleDateFormat holders, build relative time text, mask names
 * and card numbers, score password strength, and run small UI actions (keyboard, clipboard, dial
 * dialog, network check). The methods don't depend on each other's call order. The only shared
 * fields are regex patterns and ThreadLocal formatters, and each thread lazily gets its own
 * formatter. getFriendlyTime builds on parseDateTime and dateFormat, getCurrentYearMonth uses
 * monthFormat, and copyToClipboard reports through the ZToast singleton.
 */
package com.cylefen.merchants.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * Reads the versionCode of this app's own package from PackageManager. If the lookup throws
     * NameNotFoundException, the error is printed and 0 is returned, so callers get 0 when the
     * version is unknown.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            versionCode = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            Log.d("TAG", "本软件的版本号:" + versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    // 邮箱正则
    private final static Pattern emailPattern = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
    // 图片地址正则
    private final static Pattern imagePattern = Pattern.compile(".*?(gif|jpeg|png|jpg|bmp)");
    // url正则
    private final static Pattern urlPattern = Pattern.compile("^(https|http)://.*?$(net|com|.com.cn|org|me|)");

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating to int rounds positive results to the nearest pixel: 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
        return (int)(dp * density + 0.5f);
    }

    public static String getCurrentYearMonth(){
        Calendar cal = Calendar.getInstance();
        // Uses this thread's monthFormat instance, so the result has the yyyy-MM shape with a
        // zero-padded month.
        return monthFormat.get().format(cal.getTime());
    }

    public static String getDateAfterDays(int day) {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar is lenient by default, so a day-of-month past the month's end, or below 1,
        // rolls into a neighbouring month. Day 30 plus 5 in a 31-day month becomes day 4 of the
        // next month, and a negative day goes backward.
        cal.set(Calendar.DATE, cal.get(Calendar.DATE) + day);
        Date dateNew = null;
        try {
            // Formatting and then parsing back drops the time of day; formatting again at the
            // return gives the same yyyy-MM-dd text.
            dateNew = simpleDateFormat.parse(simpleDateFormat.format(cal.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return simpleDateFormat.format(dateNew);
    }
    // 手机号码正则
    private final static Pattern phonePattern = Pattern.compile("1(3[0-9]|5[012356789]|7[0678]|8[0-9]|4[57]|9[89]|6[6])\\d{8}");
    // 密码正则
    private final static  Pattern passwordPattern = Pattern.compile("((?=.*\\d)(?=.*[a-zA-Z]).{6,16})");


    /**
     * Turns a millisecond timestamp into short relative text. On the same local calendar day it
     * gives whole hours, or minutes floored at 1 when under an hour: 25 minutes ago gives 25分钟前,
     * and 3 h 10 min ago gives 3小时前.
     */
    public static String getFriendlyTime(long timeMillis) {
        Date date = parseDateTime((timeMillis));
        if (date == null)
            return "Unknown";
        String ret = "";
        Calendar todayCalendar = Calendar.getInstance();
        // The same local day is detected by comparing the two yyyy-MM-dd strings from this
        // thread's dateFormat.
        if (dateFormat.get().format(todayCalendar.getTime()).equals(dateFormat.get().format(date))) {
            int hh = (int) ((todayCalendar.getTimeInMillis() - date.getTime()) / (1000 * 60 * 60));
            if (hh == 0) {
                if (Math.max((todayCalendar.getTimeInMillis() - date.getTime()) / 60000, 1) < 1) {
                    ret = "刚刚";
                } else {
                    ret = Math.max((todayCalendar.getTimeInMillis() - date.getTime()) / 60000, 1) + "分钟前";
                }
            } else {
                ret = hh + "小时前";
            }
        } else {
            // Otherwise the whole days since the epoch are compared. This division counts UTC
            // days, so near midnight a different local date can still give diff 0, which falls
            // back to the hour and minute text.
            long l = date.getTime() / (1000 * 60 * 60 * 24);
            int diff = (int) (todayCalendar.getTimeInMillis() / (1000 * 60 * 60 * 24) - l);
            if (diff == 0) {
                int hh = (int) ((todayCalendar.getTimeInMillis() - date.getTime()) / (1000 * 60 * 60));
                if (hh == 0) {
                    ret = Math.max((todayCalendar.getTimeInMillis() - date.getTime()) / 60000, 1) + "分钟前";
                } else {
                    ret = hh + "小时前";
                }
            } else if (diff > 0) {
                // Earlier days show the plain yyyy-MM-dd date. A timestamp on a later day leaves
                // ret empty, so the method returns an empty string for it.
                ret = dateFormat.get().format(date);
            }
        }
        return ret;
    }

    /**
     * Keeps the first character, replaces all the rest with exactly two asterisks whatever their
     * count, then adds the cardholder prefix: a three-character name becomes its first character
     * plus **. A one-character name is kept whole, and null or empty gives "" without the prefix.
     */
    public static String getMaskedName(String realName) {
        if (TextUtils.isEmpty(realName)) return "";
        StringBuilder sb = new StringBuilder(realName);
        if (realName.length() > 1) {
            sb.replace(1, realName.length(), "**");
        }
        return "持卡人：" + sb.toString();
    }

    /**
     * yyyy-MM-dd HH:mm:ss date formater, ie. 2014-10-10 13:30:12
     */
    public static final ThreadLocal<SimpleDateFormat> dateTimeFormat = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat createDateTimeFormat() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }

        // ThreadLocal calls this lazily on a thread's first get(), so each thread gets its own
        // SimpleDateFormat. SimpleDateFormat keeps mutable parsing state and must not be used by
        // several threads at once; every holder below follows the same pattern.
        @Override
        protected SimpleDateFormat initialValue() {
            return createDateTimeFormat();
        }
    };

    /**
     * yyyy-MM-dd date formater, ie. 2014-10-10
     */
    public static final ThreadLocal<SimpleDateFormat> dateFormat = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat createDateFormat() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }

        @Override
        protected SimpleDateFormat initialValue() {
            return createDateFormat();
        }
    };
    /**
     * yyyy年MM月dd日
     */
    public static final ThreadLocal<SimpleDateFormat> chineseDateFormat = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat createChineseDateFormat() {
            return new SimpleDateFormat("yyyy年MM月dd日");
        }

        @Override
        protected SimpleDateFormat initialValue() {
            return createChineseDateFormat();
        }
    };

    public static final ThreadLocal<SimpleDateFormat> minuteFormat = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat createMinuteFormat() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm");
        }

        @Override
        protected SimpleDateFormat initialValue() {
            return createMinuteFormat();
        }
    };

    public static final ThreadLocal<SimpleDateFormat> monthDayFormat = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat createMonthDayFormat() {
            return new SimpleDateFormat("MM-dd");
        }

        @Override
        protected SimpleDateFormat initialValue() {
            return createMonthDayFormat();
        }
    };

    /**
     * MM-dd HH:mm
     */
    public static final ThreadLocal<SimpleDateFormat> monthDayMinuteFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return createMonthDayMinuteFormat();
        }

        protected SimpleDateFormat createMonthDayMinuteFormat() {
            return new SimpleDateFormat("MM-dd HH:mm");
        }
    };

    /**
     * yyyy/MM/dd date formater, ie. 2014/10/10
     */
    public static final ThreadLocal<SimpleDateFormat> slashDateFormat = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat createSlashDateFormat() {
            return new SimpleDateFormat("yyyy/MM/dd");
        }

        @Override
        protected SimpleDateFormat initialValue() {
            return createSlashDateFormat();
        }
    };

    public static final ThreadLocal<SimpleDateFormat> chineseMonthDayFormat = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat createChineseMonthDayFormat() {
            return new SimpleDateFormat("MM月dd日");
        }

        @Override
        protected SimpleDateFormat initialValue() {
            return createChineseMonthDayFormat();
        }
    };

    public static final ThreadLocal<SimpleDateFormat> yearFormat = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat createYearFormat() {
            return new SimpleDateFormat("yyyy");
        }

        @Override
        protected SimpleDateFormat initialValue() {
            return createYearFormat();
        }
    };

    public static final ThreadLocal<SimpleDateFormat> monthFormat = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat createMonthFormat() {
            return new SimpleDateFormat("yyyy-MM");
        }

        @Override
        protected SimpleDateFormat initialValue() {
            return createMonthFormat();
        }
    };
    public static final ThreadLocal<SimpleDateFormat> dotDateFormat = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat createDotDateFormat() {
            return new SimpleDateFormat("yyyy.MM.dd");
        }

        @Override
        protected SimpleDateFormat initialValue() {
            return createDotDateFormat();
        }
    };

    public static final ThreadLocal<SimpleDateFormat> chineseYearMonthFormat = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat createChineseYearMonthFormat() {
            return new SimpleDateFormat("yyyy年MM月");
        }

        @Override
        protected SimpleDateFormat initialValue() {
            return createChineseYearMonthFormat();
        }
    };

    /**
     * Formats the timestamp as yyyy-MM-dd HH:mm:ss and parses it back, which drops the
     * milliseconds: 12 345 ms past a whole minute comes back as 12 000 ms. A null argument, or a
     * parse failure (printed), gives null. A fresh formatter is created on every call.
     */
    public static Date parseDateTime(Long timeStampInMilliseconds) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        if (timeStampInMilliseconds != null) {
            try {
                date = sdf.parse(sdf.format(timeStampInMilliseconds));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Activity activity, View v) {
        // v must be attached to a window, because its window token tells the input method which
        // window's keyboard to close. No extra flags are passed.
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 复制到剪切板
     */
    public static void copyToClipboard(Activity activity, String copyStr) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is fixed. The success toast appears only if ZToast.init has been called
        // earlier, because ZToast shows nothing while its Toast is null.
        cm.setPrimaryClip(ClipData.newPlainText("Label", copyStr));
        ZToast.getInstance().show("复制成功");
    }

    /**
     * Same lookup as getVersionCode, but for versionName; on NameNotFoundException it returns an
     * empty string.
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            versionName = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            Log.d("TAG", "本软件的版本号。。" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String maskBankCard(String dataStr) {
        if (TextUtils.isEmpty(dataStr)) return "";
        int length = dataStr.length();
        if (length > 4) {
            // Keeps the first and last four characters around a fixed masked middle:
            // 6222021234567890 becomes 6222 **** **** 7890, and 12345 gives 1234 **** **** 2345.
            // Four or fewer characters are returned unchanged, and null or empty gives "".
            return dataStr.substring(0, 4) + " **** **** " + dataStr.substring(length - 4, length);
        }
        return dataStr;
    }

    /**
     * 打电话
     */
    public static void showCallDialog(final Activity activity, final String phoneNumber) {
        new MaterialDialog.Builder(activity)
                .positiveText("确定")
                .negativeText("取消")
                .content("确定要拨打电话吗？")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // ACTION_DIAL only opens the dialer with the number filled in. The user
                        // still places the call, so no call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                }).show();
    }


    //判断密码强度
    public static int getPasswordLevel(String password) {
        //0　—9 的数字  a- A-Z 字符
        if (password.matches("\\d*")) {
            // Tests run in order, each matching the whole string, and the first match decides.
            // Digits only (including the empty string), letters only, or symbols only each score
            // 1. A null password throws NullPointerException.
            return 1;
        }
        if (password.matches("[a-zA-Z]+")) {
            return 1;
        }
        if (password.matches("\\W+$")) {//\W特殊字符不包括下划线
            return 1;
        }
        if (password.matches("\\D*")) {//\D 非数字字符
            // Two kinds of character score 2. \D* takes letters with symbols, [\d\W]* takes digits
            // with symbols, and \w* takes letters with digits or underscores: abc123 fails the
            // first five tests and matches \w*.
            return 2;
        }
        if (password.matches("[\\d\\W]*")) {
            return 2;
        }
        if (password.matches("\\w*")) {
            return 2;
        }
        if (password.matches("[\\w\\W]*")) {
            // [\w\W]* matches any string, so a mix of letters, digits and symbols, such as ab1!,
            // scores 3.
            return 3;
        }

        //非法字符
        return 1;
    }


    /**
     * 判断网路是否为连接状态
     */
    public static boolean isNetworkConnected(Context context) {
        // A null context, no active network, or any exception while querying gives false;
        // otherwise the result is the active network's connected state.
        if (context != null) {
            try {
                ConnectivityManager connectivity = (ConnectivityManager)
                        context
                                .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
                if (networkInfo != null) {
                    return networkInfo.isConnected();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
