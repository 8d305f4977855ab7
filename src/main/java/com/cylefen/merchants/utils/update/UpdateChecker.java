/*
 * Drives an in-app update. setAppInfo stores the server's update data; checkUpdate hands a copy to
 * the Handler's thread, which shows a forced or optional dialog; the update button calls
 * startDownload, which shows a progress dialog and starts DownloadService. DownloadReceiver takes
 * the service's reports, advances the dialog, and at 100 calls installApk. installApk installs the
 * file only if it exists and its package name and signatures match the running app. appInfo and
 * apkFile are shared between these steps, so setAppInfo must come before checkUpdate, and
 * startDownload sets apkFile before the download starts.
 */
package com.cylefen.merchants.utils.update;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.ResultReceiver;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cylefen.merchants.R;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.bean.UpdateAppBean;
import com.cylefen.merchants.utils.ZToast;

import java.io.File;
import java.util.Arrays;

/**
 * 检测升级，强制升级或可选升级
 */

public class UpdateChecker {
    private Activity activity;
    /**
     * Set by setAppInfo, then replaced in handleMessage by the copy built on updateThread.
     * startDownload and the receiver read its file URL and force flag.
     */
    private UpdateAppBean.DataBean appInfo;
    private ProgressDialog progressDialog;
    private Thread updateThread;
    /**
     * The destination chosen in startDownload; installApk reads it after the download, so it is
     * null until a download has started.
     */
    private File apkFile;

    /**
     * Neither back nor an outside touch closes the progress dialog. Only the receiver's 100 or
     * failure report dismisses it.
     */
    public UpdateChecker(Activity activity) {
        this.activity = activity;
        /**
         * 下载弹出框
         */
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("正在下载");
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
            }
        });
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
    }

    /**
     * apply APK to Android System
     */
    private void installApk() {
        // Returns without any message if the file is missing or hasSameSigner rejects it, so such
        // a file never reaches the installer.
        if (!apkFile.exists()) return;
        if (!hasSameSigner(apkFile)) return;
        // 通过Intent安装APK文件
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".updateFileProvider", apkFile);
            i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            i.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        activity.startActivity(i);
    }

    /**
     * Reads the archive's package name and signatures without installing it. Null info (an
     * unparseable file) or a different package name rejects it. Arrays.equals then requires the
     * same signatures, in the same order, as the installed app, and a failed lookup also returns
     * false.
     */
    private boolean hasSameSigner(File file) {
        PackageManager pm = activity.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null
                || !activity.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 开启线程，把更新信息交给主线程，并弹出升级对话框
     */
    public void checkUpdate() {
        // Without a prior setAppInfo there is nothing to show, so the call does nothing.
        if (appInfo == null) return;
        Log.e("UpdateChecker", "updateApp: " + appInfo);
        // new Handler() binds to the calling thread's Looper, so checkUpdate must run on a thread
        // that has one, normally the main thread, where the dialogs are then built.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    // The stored appInfo is replaced by the copy, which keeps only the force flag,
                    // content, file URL and version name. A force flag of "1" selects the dialog
                    // without the ignore button.
                    appInfo = (UpdateAppBean.DataBean) msg.obj;
                    Log.e("UpdateChecker", "mAppVersion: " + appInfo.toString());
                    //强制升级
                    if (appInfo.getF_force().equals("1")) {
                        showForceUpdateDialog();
                    } else {
                        showOptionalUpdateDialog();
                    }
                }
            }
        };
        updateThread = new Thread() {
            @Override
            public void run() {
                Message msg = new Message();
                if (appInfo != null) {
                    UpdateAppBean.DataBean appInfo1 = new UpdateAppBean.DataBean();
                    // Concatenating with "" makes the copy's flag a non-null String (a null
                    // becomes "null"), so equals("1") in handleMessage does not throw and picks
                    // the optional dialog.
                    appInfo1.setF_force("" + appInfo.getF_force());
                    appInfo1.setF_content(appInfo.getF_content());
                    appInfo1.setF_file_url(appInfo.getF_file_url());
                    appInfo1.setF_version_name(appInfo.getF_version_name());
                    msg.what = 1;
                    msg.obj = appInfo1;
                    handler.sendMessage(msg);
                } else {
                    Log.e("UpdateChecker", "can't get app update json");
                }
            }
        };
        updateThread.start();
    }

    public void setAppInfo(UpdateAppBean.DataBean appInfo) {
        this.appInfo = appInfo;
    }

    /**
     * 可选升级，显示如何更新 dialog
     */
    public void showOptionalUpdateDialog() {
        final Dialog dialog = new Dialog(activity, R.style.updateAppDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.view_update_app, null);
        TextView tvVersion = view.findViewById(R.id.tv_version);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvIgnore = view.findViewById(R.id.tv_ignore);
        TextView tvUpdate = view.findViewById(R.id.tv_update);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        tvVersion.setText("版本号：" + appInfo.getF_version_name());
        tvContent.setText(appInfo.getF_content());
        // 点击确认更新
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                startDownload();
            }
        });
        // 点击忽略操作
        tvIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Showing a dialog on a finishing activity can fail with a bad window token, so it is
        // skipped then. Once shown, neither back nor an outside touch closes it, which leaves only
        // the two buttons.
        if (!activity.isFinishing()) {
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
    }

    /**
     * 强制升级
     */
    public void showForceUpdateDialog() {
        final Dialog dialog = new Dialog(activity, R.style.updateAppDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.view_update_app, null);
        TextView tvVersion = view.findViewById(R.id.tv_version);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvIgnore = view.findViewById(R.id.tv_ignore);
        TextView tvUpdate = view.findViewById(R.id.tv_update);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        tvVersion.setText("版本号：" + appInfo.getF_version_name());
        tvContent.setText(appInfo.getF_content());
        // 点击确认更新
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                startDownload();
            }
        });
        // 隐藏忽略按钮
        tvIgnore.setVisibility(View.GONE);
        // With the ignore button gone and cancelling disabled, the update button is the only way
        // out of this dialog.
        if (!activity.isFinishing()) {
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
    }

    /**
     * 通过服务，在后台下载 APK
     */
    public void startDownload() {
        String url = appInfo.getF_file_url();
        //获取SD卡状态
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        // With no mounted external storage, startDownload returns without any dialog or message.
        if (!sdCardExist) {
            return;//如果没有SDcard，直接返回
        }
        // 创建目录
        File fileDir = new File(Constants.saveDir);
        if (!fileDir.exists() || !fileDir.isDirectory()) {
            fileDir.mkdirs();
        }
        // dest keeps the URL's last path segment with its leading slash: a URL ending in /app.apk
        // gives saveDir + /app.apk. A URL without a slash makes lastIndexOf return -1, and
        // substring then throws.
        String dest = Constants.saveDir + url.substring(url.lastIndexOf("/"));
        apkFile = new File(dest);

        // The dialog is shown before the service starts. Its default maximum of 100 matches the
        // percentages the service reports.
        progressDialog.show();

        Intent intent = new Intent(activity, DownloadService.class);
        intent.putExtra("url", url);
        intent.putExtra("dest", dest);
        // The receiver's Handler binds to this thread's Looper, so onReceiveResult runs here, on
        // the UI thread when startDownload is called from a click.
        intent.putExtra("receiver", new DownloadReceiver(new Handler()));
        activity.startService(intent);
    }

    @SuppressLint("ParcelCreator")
    private class DownloadReceiver extends ResultReceiver {
        public DownloadReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            // DownloadService sends only code 8344; any other code is ignored.
            if (resultCode == 8344) {
                int progress = resultData.getInt("progress");
                // -1 reports a failed download: the merchant is told, and a forced update is
                // offered again.
                if (progress < 0) {
                    progressDialog.dismiss();
                    ZToast.getInstance().show("下载失败");
                    if (appInfo.getF_force().equals("1")) showForceUpdateDialog();
                    return;
                }
                progressDialog.setProgress(progress);
                // Only the first 100 (the dialog still showing) installs.
                if (progress == 100 && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    try {
                        // chmod 644 gives the owner read and write access to the APK, and everyone
                        // else read access, before the installer is launched.
                        new ProcessBuilder("chmod", "644", apkFile.toString()).start();
                        installApk();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
