/*
 * Shows the synchronization settings from informer_prefs_sync in the private informer preferences
 * file, first writing that resource's defaults there unless the framework has recorded that
 * defaults were already set.
 */
package com.vallezo.informer.tools.prefs;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

import com.vallezo.informer.tools.R;

public class SynchronizationPrefs extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PreferenceManager.setDefaultValues(getActivity(), "informer", Context.MODE_PRIVATE, R.xml.informer_prefs_sync, false);
        getPreferenceManager().setSharedPreferencesName("informer");

        addPreferencesFromResource(R.xml.informer_prefs_sync);
    }
}
