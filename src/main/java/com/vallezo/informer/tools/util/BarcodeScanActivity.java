package com.vallezo.informer.tools.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.vallezo.informer.Constants;

import org.slf4j.Logger;

/**
 * Activity to facilitate Barcode scanning via the Barcode Scanner application.
 * Launches a scan and returns the scanner's result, with the barcode data in the Intent extra identified by
 * {@link #KEY_SCAN_RESULT}. Prompts the user to install Barcode Scanner if it is missing.
 * <p/>
 * <strong>To Use</strong>
 * <ol>
 * <li>register the Activity once per App</li>
 * <li>launch via {@link Activity#startActivityForResult(android.content.Intent, int)}.
 * Returns to {@link Activity#onActivityResult(int, int, android.content.Intent)} with:
 * <ul>
 * <li>the result code and Intent returned by Barcode Scanner</li>
 * <li>resultIntent key {@link #KEY_SCAN_RESULT} = scanned barcode contents</li>
 * </ul>
 * </li>
 * </ol>
 */
public class BarcodeScanActivity extends Activity {
    /**
     * Scanner app package. It is used to build the scan action, to pin the scan Intent to that
     * app, and to form the store link.
     */
    protected static final String BS_PACKAGE = "com.google.zxing.client.android";
    /**
     * Request codes that onActivityResult switches on. Codes other than these two are ignored
     * there.
     */
    protected final int REQ_INSTALL_SCANNER = 0, REQ_DO_SCAN = 1;
    public static final String KEY_SCAN_RESULT = "SCAN_RESULT";
    private static final Logger LOGGER = Constants.INFORMER_APP_LOGGER;
    /** Set when onActivityResult already launched a scan, so the following onResume does not launch another. */
    private boolean scanLaunchedOnResult;

    /**
     * setPackage restricts resolution to the scanner package, so another app handling the same
     * action neither counts as installed nor receives the scan. The one Intent serves both the
     * install check and the launch, so the two always agree.
     */
    private Intent SCAN_INTENT = new Intent()
            .setAction(BS_PACKAGE + ".SCAN")
            .addCategory(Intent.CATEGORY_DEFAULT)
            .setPackage(BS_PACKAGE)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);


    /**
     * Calls Barcode Scanner to scan and expects a result.
     * {@link #onActivityResult(int, int, android.content.Intent)} is invoked with identical {@code resultCode} and {@link android.content.Intent} data.
     */
    protected void launchScan() {
        // The result comes back to onActivityResult under REQ_DO_SCAN.
        startActivityForResult(SCAN_INTENT, REQ_DO_SCAN);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_INSTALL_SCANNER:
                // Only RESULT_OK from the store is taken as a completed install. Any other code
                // cancels this Activity toward its caller.
                if (resultCode == RESULT_OK) {
                    LOGGER.debug("Barcode scanner successfully installed. Sending Intent to scan.");
                    scanLaunchedOnResult = true;
                    launchScan();
                } else {
                    LOGGER.debug("Installation of Barcode Scanner was cancelled. Cancelling Barcode request handler Activity.");
                    setResult(RESULT_CANCELED);
                    finish();
                }
                break;
            case REQ_DO_SCAN:
                /* Scan Activity returned. Pass results up and close this one. */
                LOGGER.debug(String.format("Scan Activity returned. Setting own result status to that of the barcode Activity.\n" +
                        "resultCode %s, data %s", resultCode, data));
                // Forwards the scanner's code and Intent unchanged, so the caller reads
                // KEY_SCAN_RESULT from the same data. When the scan is cancelled, data may be
                // null.
                setResult(resultCode, data);
                finish();
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground, including after the scanner or store
        // returns. A finish() in onActivityResult is reported by isFinishing() here, which stops a
        // second scan from launching.
        LOGGER.debug(String.format("onResume. Finishing? %s.", isFinishing()));
        /* If this instance is being finished then skip all checks and simply return. */
        if (scanLaunchedOnResult) {
            scanLaunchedOnResult = false;
        } else if (!isFinishing()) {
            /* Check if Barcode Scanner exists - prompt if it doesn't. */
            if (scannerInstalled()) {
                launchScan();
            } else {
                LOGGER.debug("Barcode Scanner is not installed. Prompting user to do so.");
                showInstallPrompt();
            }
        }
    }


    /**
     * Checks if the Barcode Scan application is installed and able to scan barcodes.
     */
    protected boolean scannerInstalled() {
        final PackageManager mng = getPackageManager();
        // A null PackageManager counts as not installed. MATCH_DEFAULT_ONLY fits the
        // CATEGORY_DEFAULT added to SCAN_INTENT.
        return mng != null && mng.resolveActivity(SCAN_INTENT, PackageManager.MATCH_DEFAULT_ONLY) != null;
    }


    /**
     * Prompts the user to install the Barcode Scanner application via the Google Play Store.
     */
    protected void showInstallPrompt() {
        new AlertDialog.Builder(this)
                .setTitle("Install Barcode Scanner?")
                .setMessage("This application requires Barcode Scanner. Would you like to install it?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Uri marketUri = Uri.parse("market://details?id=" + BS_PACKAGE);
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                        try {
                            // Started for a result so the return is routed through the
                            // REQ_INSTALL_SCANNER branch.
                            startActivityForResult(marketIntent, REQ_INSTALL_SCANNER);
                        } catch (ActivityNotFoundException e) {
                            // Without a handler for market: URIs, this Activity reports
                            // RESULT_CANCELED to the caller and closes.
                            Constants.INFORMER_CLIENT_LOGGER.warn("Android Market is not installed; cannot install Barcode Scanner");
                            Toast.makeText(BarcodeScanActivity.this, "Google Play is required", Toast.LENGTH_LONG).show();
                            setResult(RESULT_CANCELED);
                            finish();
                            dialog.dismiss();
                        }
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining reports RESULT_CANCELED to the caller before closing.
                        setResult(RESULT_CANCELED);
                        finish();
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
