/*
 * Opens the app-wide "informer" preferences, and per-user preferences whose file name joins the
 * package name and the username stored there.
 */
package com.vallezo.informer.tools.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceGetter {
    public static SharedPreferences getUserPreferences(Context ctx){
        SharedPreferences informerPrefs = getInformerPreferences(ctx);
        String accountName = informerPrefs.getString("Username", "");
        // For package p and stored username u, this gives the file p_u.
        String prefName = ctx.getApplicationContext().getPackageName() + "_" + accountName;
        return ctx.getSharedPreferences(prefName, Activity.MODE_PRIVATE);
    }

    public static SharedPreferences getInformerPreferences(Context ctx){
        return ctx.getApplicationContext().getSharedPreferences("informer", Activity.MODE_PRIVATE);
    }
}
