package com.vallezo.informer.tools.util;

import android.os.AsyncTask;
import android.os.Handler;

public class ThreadUtils {

    private static Handler uiHandler;

    /**
     * Post the runnable to the UI thread. On first use, the UI handler
     * is created from the UI thread by an {@link AsyncTask}.
     */
    public static void runOnUiThread(final Runnable toRun){
        // uiHandler is static and set only inside onPostExecute. Until the first AsyncTask
        // finishes, each call starts another, and each one creates uiHandler anew.
        if(uiHandler != null)
            uiHandler.post(toRun);
        else{
            new AsyncTask<Void,Void,Void>(){

                @Override
                protected Void doInBackground(Void... params) {
                    return null;
                }

                @Override
                protected void onPostExecute(Void result) {
                    super.onPostExecute(result);
                    //assuming onPostExecute is called on the UI thread
                    uiHandler = new Handler();
                    uiHandler.post(toRun);
                }

            }.execute();
        }
    }
}
