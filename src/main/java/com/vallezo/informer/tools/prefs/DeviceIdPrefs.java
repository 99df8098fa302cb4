/*
 * Shows the device id settings and keeps the serial number field editable only while the id type
 * is manual. The enabled state is set once from stored values in onCreate, then kept in step by
 * the change listener, which is registered in onStart and removed in onStop so changes are only
 * tracked while the fragment is started. Switching the type away from manual also clears the
 * stored serial number.
 */
package com.vallezo.informer.tools.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

import com.vallezo.informer.Constants;
import com.vallezo.informer.tools.R;

import org.slf4j.Logger;

public class DeviceIdPrefs extends PreferenceFragment
            implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final Logger INFORMER_CLIENT_LOGGER = Constants.INFORMER_CLIENT_LOGGER;
    public static final String PREF_DEVICEID_TYPE = "prefInformerDeviceIdType";
    public static final String PREF_DEVICEID = "DeviceSerialNumber";

    public DeviceIdPrefs() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PreferenceManager.setDefaultValues(getActivity(), "informer", Context.MODE_PRIVATE, R.xml.informer_prefs_deviceid, false);
        // Must come before addPreferencesFromResource so the inflated screen binds to the informer
        // file rather than the default one.
        getPreferenceManager().setSharedPreferencesName("informer");

        addPreferencesFromResource(R.xml.informer_prefs_deviceid);
        // A missing type reads as null, which leaves the field disabled.
        findPreference(PREF_DEVICEID).setEnabled(
                "manual".equals(
                    getPreferenceScreen().getSharedPreferences().getString(PREF_DEVICEID_TYPE, null)));
    }

    @Override
    public void onStart() {
        super.onStart();
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (PREF_DEVICEID_TYPE.equals(key)) {
            if ("manual".equals(
                    sharedPreferences.getString(PREF_DEVICEID_TYPE, null))) {
                findPreference(PREF_DEVICEID).setEnabled(true);
            } else {
                findPreference(PREF_DEVICEID).setEnabled(false);
                // Writing null for the key removes it; commit writes synchronously and returns
                // false on failure, which is only logged.
                if (!sharedPreferences.edit().putString(PREF_DEVICEID, null).commit()) {
                    INFORMER_CLIENT_LOGGER.error("Preference {} could not up updated", PREF_DEVICEID);
                }
            }
        }
    }
}
