/*
 * Records whether this app holds device admin rights by writing "HasAdmin" into the private
 * "InformerAdmin" preferences. The flag is set to true when the admin is enabled and false when it
 * is disabled, and subclasses inherit this.
 */
package com.vallezo.informer.service;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public abstract class AbstractInformerAdminReceiver extends DeviceAdminReceiver {
    @Override
    public void onDisabled(Context context, Intent intent) {
        super.onDisabled(context, intent);
        SharedPreferences adminPrefs = context.getSharedPreferences("InformerAdmin", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the flag is stored before the callback returns, unlike
        // apply().
        adminPrefs.edit().putBoolean("HasAdmin", false).commit();
    }

    @Override
    public void onEnabled(Context context, Intent intent) {
        super.onEnabled(context, intent);
        SharedPreferences adminPrefs = context.getSharedPreferences("InformerAdmin", Context.MODE_PRIVATE);
        adminPrefs.edit().putBoolean("HasAdmin", true).commit();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }
}
