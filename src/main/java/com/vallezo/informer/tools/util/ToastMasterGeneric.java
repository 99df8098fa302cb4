/*
 * Shows toasts on the main thread, posting them there when called from any other thread.
 */
package com.vallezo.informer.tools.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastMasterGeneric implements ToastMaster{
    protected final Context mContext;
    protected final Handler mHandler;
    public ToastMasterGeneric(Context context){
        mContext = context;
        // Bound to the main looper, so posted ToastRunnables run on the UI thread whatever thread
        // built this object.
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void toast(String message, int length) {
        if(Thread.currentThread() != Looper.getMainLooper().getThread()){
            mHandler.post(new ToastRunnable(mContext, message, length));
        }
        else{
            Toast.makeText(mContext, message, length).show();
        }
    }

    @Override
    public void toast(int resId, int length) {
        if(Thread.currentThread() != Looper.getMainLooper().getThread()){
            // The resource string is resolved now, on the calling thread, inside ToastRunnable's
            // constructor.
            mHandler.post(new ToastRunnable(mContext, resId, length));
        }
        else{
            Toast.makeText(mContext, resId, length).show();
        }
    }
}
