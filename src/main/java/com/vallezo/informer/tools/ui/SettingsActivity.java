/*
 * Base settings screen for the server connection, where subclasses supply the layout and widget
 * ids through the abstract getters. Nothing is shown until onInformerBound runs. It takes the
 * bound client's Configuration, inflates the layout, fills the widgets from stored or default
 * values and wires the apply button. Apply checks the host, writes SSL, host, certificate and port
 * settings back to the same Configuration, saves it and finishes with RESULT_OK. While the screen
 * is resumed, a timer brings up the soft keyboard for the focused view, and back is refused until
 * a host is configured.
 */
package com.vallezo.informer.tools.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import com.vallezo.informer.Configuration;
import com.vallezo.informer.InformerActivity;
import com.vallezo.informer.service.InformerClient;
import com.vallezo.informer.tools.R;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

public abstract class SettingsActivity extends Activity implements InformerActivity {

    /**
     * Set only in onInformerBound, and read by the apply listener and onBackPressed.
     */
    private Configuration config;

    private final View.OnClickListener applyOnClick = new View.OnClickListener() {
        private static final String PATTERN = "^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])$";

        @Override
        public void onClick(View v) {
            boolean useSSL, acceptAllSSL;
            String maximoHost, portText;
            int portNumber;

            // Trims the host text, so input made only of spaces counts as empty and shows the
            // no-host message.
            EditText hostInText = findViewById(getMaximoHost());
            maximoHost = hostInText.getText().toString().trim();

            if (maximoHost == null || maximoHost.isEmpty()) {
                Toast.makeText(SettingsActivity.this, getNoHostMessage(), Toast.LENGTH_SHORT).show();
            } else {
                try {
                    // The URI is built only as a syntax check. On failure a long toast names the
                    // bad host and the screen stays open with nothing saved.
                    new URI(maximoHost);
                } catch (URISyntaxException e) {
                    Toast.makeText(SettingsActivity.this, getResources().getString(getInvalidHOstMessage(), maximoHost),
                            Toast.LENGTH_LONG).show();
                    return;
                }

                useSSL = ((CheckBox) findViewById(getUseSSL())).isChecked();
                portText = ((EditText) findViewById(getCustomPort())).getText().toString();

                acceptAllSSL = false;

                // Only layouts that override getAcceptAllSSL with a positive id have this
                // checkbox; otherwise the flag is saved as false.
                if (getAcceptAllSSL() > 0) {
                    acceptAllSSL = ((CheckBox) findViewById(getAcceptAllSSL())).isChecked();
                }

                // Blank or empty port text gives 0; for example " 8443 " gives 8443.
                portNumber = (portText != null && portText.trim().length() > 0) ? Integer.parseInt(portText.trim()) : 0;


                config.setUsingSSL(useSSL);
                config.setMaximoHost(maximoHost);
                config.setAcceptingAllSSLCerts(acceptAllSSL);

                CheckBox useCustomPort = findViewById(getUseCustomPort());
                // A port of 0 means no custom port, so an unchecked box clears any stored port.
                if (useCustomPort.isChecked()) {
                    config.setPort(portNumber);
                } else {
                    config.setPort(0);
                }

                // Settings are saved before the result is set and the activity finishes.
                config.save();

                setResult(RESULT_OK);
                finish();
            }
        }

        public boolean validate(final String hex) {
            return Pattern.compile(PATTERN).matcher(hex).matches();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a new Timer. After 200 ms it asks the input method service, from the
        // timer's thread, to show the keyboard for whatever view has focus then.
        timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(getCurrentFocus(), 1);
            }
        }, 200);   // <<< this 200ms might need to increase or decrease to make it work
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling stops the pending keyboard task if the screen is left within 200 ms.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
    }

    private Timer timer = null;

    @Override
    public void onInformerBound(InformerClient boundClient) {
        // The layout is inflated here rather than in onCreate, so the views only exist once the
        // client is bound.
        config = boundClient.getConfiguration();

        setContentView(getSettingsLayout());

        EditText maximoHost = findViewById(getMaximoHost());
        EditText customPort = findViewById(getCustomPort());

        Button applySettings = findViewById(getApplyButton());
        applySettings.setOnClickListener(applyOnClick);

        String mh = config.getMaximoHost();
        boolean useSSL = config.isUsingSSL();

        // With no stored host, both the host and SSL setting come from the subclass defaults, so a
        // stored SSL value is ignored.
        if (mh == null || mh.trim().length() == 0) {
            mh = getDefaultHost();
            useSSL = getDefaultUseSSL();
        }


        maximoHost.setText(mh);

        ((CheckBox) findViewById(getUseSSL())).setChecked(useSSL);

        final CheckBox useCustomPort = findViewById(getUseCustomPort());

        // The listener is registered before the setChecked calls below, so checking the box there
        // also shows the port section, enables the field and focuses it. It only fires when the
        // checked state changes.
        useCustomPort.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                EditText et = findViewById(getCustomPort());
                View section = findViewById(getPortSection());

                if (section != null) {
                    if (isChecked) {
                        section.setVisibility(View.VISIBLE);
                    } else {
                        section.setVisibility(View.GONE);
                    }
                }

                if (et != null) {
                    et.setEnabled(isChecked);

                    if (!et.isEnabled()) {
                        et.setText("");
                    } else {
                        et.requestFocus();
                    }
                }
            }
        });

        // A stored port such as 8443 checks the box and shows "8443". With port 0, the field is
        // enabled only if the default says so, and then it is filled with getDefaultCustomPort,
        // for example 80.
        if (config.getPort() != 0) {
            useCustomPort.setChecked(true);
            customPort.setText(String.valueOf(config.getPort()));
            customPort.setEnabled(true);
        } else {
            customPort.setEnabled(getDefaultUseCustomPort());

            if (customPort.isEnabled()) {
                useCustomPort.setChecked(true);
                customPort.setText(String.valueOf(getDefaultCustomPort()));
            } else {
                customPort.setText("");
            }

        }

        if (getAcceptAllSSL() > 0) {
            ((CheckBox) findViewById(getAcceptAllSSL())).setChecked(config.isAcceptingAllSSLCerts());
        }

        // Runs after any focus request from the port listener, so the host field ends up focused.
        maximoHost.requestFocus();
    }

    @Override
    public void onBackPressed() {
        // Back only works once the host is configured, so the user can't leave without a host.
        if (config != null && config.isHostConfigured()) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, getNoHostMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The port section is shown or hidden with the checkbox; layouts without this id only get the
     * field enabled or disabled.
     */
    public int getPortSection() {
        return R.id.port_section;
    }

    protected abstract int getHost();

    protected abstract int getMaximoHost();

    protected abstract String getDefaultHost();

    protected abstract String getNoHostMessage();

    public int getInvalidHOstMessage() {
        return R.string.invalid_host;
    }

    protected abstract int getUseCustomPort();

    protected abstract int getCustomPort();

    /**
     * Returns the id of the checkbox that lets the user accept all SSL certificates. Implementations whose
     * layout has such a checkbox override this; a value of zero or below means the option is not offered.
     */
    public int getAcceptAllSSL() {
        return -1;
    }

    protected abstract int getUseSSL();

    protected abstract int getApplyButton();

    protected abstract int getSettingsLayout();

    public boolean getDefaultUseSSL() {
        return true;
    }

    public boolean getDefaultUseCustomPort() {
        return false;
    }

    /**
     * Used only when no port is stored and getDefaultUseCustomPort returns true.
     */
    public int getDefaultCustomPort() {
        return 80;
    }

    @Override
    public void onInformerResume() {
    }
}
