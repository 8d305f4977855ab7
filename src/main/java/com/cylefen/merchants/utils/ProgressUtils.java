package com.cylefen.merchants.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * One shared "please wait" dialog for the request in progress.
 */
public class ProgressUtils {

    private static ProgressDialog dialog;

    /**
     * @param messageRes    string resource of the message, 0 for the default "加载中..."
     * @param cancelable    whether Back closes the dialog
     * @param indeterminate whether the progress has no known end (a spinner)
     */
    public static void show(Context context, int messageRes, boolean cancelable, boolean indeterminate) {
        dismiss();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog = new ProgressDialog(context);
        dialog.setMessage(messageRes == 0 ? "加载中..." : context.getString(messageRes));
        dialog.setIndeterminate(indeterminate);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Closes the dialog if one is showing; does nothing otherwise.
     */
    public static void dismiss() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // the activity that showed it is already gone
            }
            dialog = null;
        }
    }
}
