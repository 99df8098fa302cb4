package com.vallezo.informer.tools.prefs;

import android.preference.PreferenceActivity;

import com.vallezo.informer.tools.R;

import java.util.List;

/**
 * The advanced settings screen opened from the sign-in screen's menu. It lists the five preference
 * screens (server, authentication, device id, language, synchronization) as headers; each opens its
 * PreferenceFragment, which reads and writes the "informer" preference file.
 */
public class InformerAdvancedSettingsActivity extends PreferenceActivity {

    @Override
    public void onBuildHeaders(List<Header> target) {
        loadHeadersFromResource(R.xml.informer_prefs_headers, target);
    }

    /**
     * Only the fragments named in the headers may be opened through this activity.
     */
    @Override
    protected boolean isValidFragment(String fragmentName) {
        return MaximoHostPrefs.class.getName().equals(fragmentName)
                || AuthenticationPrefs.class.getName().equals(fragmentName)
                || DeviceIdPrefs.class.getName().equals(fragmentName)
                || LanguagePrefs.class.getName().equals(fragmentName)
                || SynchronizationPrefs.class.getName().equals(fragmentName);
    }
}
