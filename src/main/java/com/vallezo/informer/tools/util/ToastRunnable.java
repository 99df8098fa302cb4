/*
 * Shows one toast with a fixed message when run, for posting to a handler.
 */
package com.vallezo.informer.tools.util;

import android.content.Context;
import android.widget.Toast;

public class ToastRunnable implements Runnable {

    protected String message;
    protected int toastLength;
    protected Context context;
    public ToastRunnable(Context context, String msg, int toastLen){
        this.context = context;
        this.message = msg;
        this.toastLength = toastLen;
    }

    public ToastRunnable(Context context, int resId, int toastLen){
        // Resolves the resource text immediately, so run only shows the stored string.
        this(context, context.getResources().getString(resId), toastLen);
    }

    @Override
    public void run() {
        Toast.makeText(context, message, toastLength).show();
    }
}
