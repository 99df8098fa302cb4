package com.vallezo.informer.tools.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.EditText;

import com.vallezo.informer.Configuration;
import com.vallezo.informer.tools.R;
import com.vallezo.informer.tools.ToolsTestApp;
import com.vallezo.informer.workmanagement.SignedInApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The host settings screen, through the smallest subclass a caller writes: Apply stores the host settings. */
@RunWith(SignedInApp.Runner.class)
public class SettingsScreenTest {
    public static class HostSettings extends AbstractSettingsActivity {
        @Override protected String getDefaultHost() { return "localhost"; }
    }

    @After
    public void finish() throws Exception {
        ToolsTestApp.get().finish();
    }

    @Test
    public void applyStoresHostSettings() {
        ToolsTestApp app = ToolsTestApp.get();
        HostSettings settings = Robolectric.buildActivity(HostSettings.class).setup().get();
        ToolsTestApp.waitFor(() -> settings.findViewById(R.id.host) != null);
        EditText host = settings.findViewById(R.id.host);
        assertEquals("localhost", host.getText().toString());
        assertEquals(String.valueOf(app.server.port()), ((EditText) settings.findViewById(R.id.port)).getText().toString());

        host.setText("");
        settings.findViewById(R.id.SettingsButton).performClick();
        assertEquals(settings.getString(R.string.settings_no_host_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(settings.isFinishing());

        host.setText("informer.example.org");
        ((CheckBox) settings.findViewById(R.id.use_ssl)).setChecked(true);
        ((EditText) settings.findViewById(R.id.port)).setText("8443");
        settings.findViewById(R.id.SettingsButton).performClick();
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        SharedPreferences prefs = app.application.getSharedPreferences("informer", 0);
        assertEquals("informer.example.org", prefs.getString("MaximoHost", null));
        assertEquals(8443, prefs.getInt("MaximoHostPort", 0));
        assertTrue(prefs.getBoolean("UseSSL", false));
    }

    /** Accepting all certificates, turned on and off again before a save of the screen's configuration, is stored off. */
    @Test
    public void acceptAllCertificatesTurnedOnAndOffIsSavedOff() {
        ToolsTestApp app = ToolsTestApp.get();
        SharedPreferences prefs = app.application.getSharedPreferences("informer", 0);
        prefs.edit().putBoolean("AcceptAllSSLCerts", false).commit();
        Configuration config = app.service.getConfiguration();
        config.setAcceptingAllSSLCerts(true);
        config.setAcceptingAllSSLCerts(false);
        config.save();
        assertFalse(prefs.getBoolean("AcceptAllSSLCerts", true));
    }
}
