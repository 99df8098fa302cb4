/*
 * Shows the authentication settings screen defined by an XML resource, backed by the private
 * shared preferences file named informer. The resource's default values are written into that file
 * first, unless the framework has recorded that defaults were already set.
 */
package com.vallezo.informer.tools.prefs;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

import com.vallezo.informer.Constants;
import com.vallezo.informer.tools.R;

import org.slf4j.Logger;

public class AuthenticationPrefs extends PreferenceFragment {
    public static final Logger INFORMER_CLIENT_LOGGER = Constants.INFORMER_CLIENT_LOGGER;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PreferenceManager.setDefaultValues(getActivity(), "informer", Context.MODE_PRIVATE, R.xml.informer_prefs_authentication, false);
        getPreferenceManager().setSharedPreferencesName("informer");

        addPreferencesFromResource(R.xml.informer_prefs_authentication);
    }

}
