package com.vallezo.informer.tools.ui.barcode;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.android.material.snackbar.Snackbar;
import com.vallezo.informer.Constants;
import com.vallezo.informer.tools.R;
import com.vallezo.informer.tools.ui.camera.CameraSource;
import com.vallezo.informer.tools.ui.camera.CameraSourcePreview;

import java.io.IOException;

/**
 * Activity that detects a barcode with the rear facing camera and returns its value to the calling Activity.
 */
public final class BarcodeCaptureActivity extends AppCompatActivity implements BarcodeTracker.BarcodeReceiver {
    public static final String EXTRA_AUTO_FOCUS = "EXTRA_AUTO_FOCUS";
    public static final String EXTRA_USE_FLASH = "EXTRA_USE_FLASH";

    /**
     * Key of the result Intent extra that holds the scanned barcode's display value.
     */
    public static final String EXTRA_BARCODE_DATA = "ResultData";

    private static final int RC_HANDLE_GMS = 9001;
    // permission request codes need to be < 256
    private static final int RC_HANDLE_CAMERA_PERM = 2;

    private CameraSource cameraSource;
    private CameraSourcePreview preview;
    private ScaleGestureDetector scaleGestureDetector;

    /**
     * Initializes the UI and creates the detector pipeline.
     */
    @Override
    public void onCreate(final Bundle icicle) {

        super.onCreate(icicle);
        setContentView(R.layout.activity_barcode_capture);

        preview = (CameraSourcePreview)findViewById(R.id.preview);

        // Both extras default to false when the calling Intent omits them.
        final boolean autoFocus = getIntent().getBooleanExtra(EXTRA_AUTO_FOCUS, false);
        final boolean useFlash = getIntent().getBooleanExtra(EXTRA_USE_FLASH, false);

        //  Check for the camera permission before accessing the camera.  If the
        //  permission is not granted yet, request permission.
        final int rc = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        // Without the permission the camera source is not created here. onRequestPermissionsResult
        // creates it once the permission is granted.
        if (rc == PackageManager.PERMISSION_GRANTED) {
            createCameraSource(autoFocus, useFlash);
        } else {
            requestCameraPermission();
        }

        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());

        final Snackbar infoSnackbar = Snackbar.make(findViewById(R.id.topLayout), R.string.barcode_tap_to_capture, Snackbar.LENGTH_LONG);
        infoSnackbar.show();
    }

    /**
     * Handles the requesting of the camera permission.  This includes showing a "Snackbar" message of why the permission is needed then
     * sending the request.
     */
    private void requestCameraPermission() {
        Constants.INFORMER_APP_LOGGER.warn("Camera permission is not granted. Requesting permission");

        final String[] permissions = new String[] {Manifest.permission.CAMERA};

        // When no rationale is needed, the permission is requested immediately and no Snackbar is
        // shown.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this, permissions, RC_HANDLE_CAMERA_PERM);
            return;
        }

        final Activity thisActivity = this;
        final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityCompat.requestPermissions(thisActivity, permissions, RC_HANDLE_CAMERA_PERM);
            }
        };

        final View topLayout = findViewById(R.id.topLayout);
        // Tapping anywhere on the layout, as well as the Snackbar's OK action, sends the
        // permission request.
        topLayout.setOnClickListener(listener);
        Snackbar.make(topLayout, R.string.barcode_permission_camera_rationale, Snackbar.LENGTH_INDEFINITE).setAction(R.string.ok, listener).show();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        boolean b = scaleGestureDetector.onTouchEvent(e);

        // Short-circuit: the superclass sees the event only when the scale detector did not
        // consume it.
        return b || super.onTouchEvent(e);
    }

    private class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

        public boolean onScale(ScaleGestureDetector detector) {
            // Returning false keeps the detector accumulating the scale, so getScaleFactor at
            // onScaleEnd reflects the whole pinch.
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // Zoom is applied once per pinch gesture, when the gesture ends.
            if (cameraSource != null) {
                cameraSource.doZoom(detector.getScaleFactor());
            }
        }
    }

    /**
     * Creates the camera source object
     */
    private void createCameraSource(final boolean autoFocus, final boolean useFlash) {

        final Context context = getApplicationContext();

        //  A barcode detector is created to track barcodes.  An associated multi-processor instance is set
        //    to receive the barcode detection results and hand each barcode to a tracker.

        final BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(context).build();
        // Every tracker the factory creates reports back to this Activity through receiveBarcode.
        final BarcodeTrackerFactory barcodeFactory = new BarcodeTrackerFactory(this);
        barcodeDetector.setProcessor(new MultiProcessor.Builder<Barcode>(barcodeFactory).build());

        if (!barcodeDetector.isOperational()) {
            // Note: The first time that an app using the barcode library is installed,  this will indicate if the required native libraries
            // are still downloading.  If so, it is safe to simply not have the app process any barcodes until it is operational.
            Constants.INFORMER_APP_LOGGER.warn("Detector dependencies are not yet available.");

            // Note: Check for low storage.  If there is low storage, the native library will not be
            // downloaded, so detection will not become operational.
            final IntentFilter lowStorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            // A null receiver returns the sticky storage-low broadcast only while that condition
            // is active, so a non-null result means storage is low.
            final Intent intent = registerReceiver(null, lowStorageFilter);
            boolean hasLowStorage = intent != null;
            if (hasLowStorage) {
                Toast.makeText(this, R.string.barcode_low_storage_error, Toast.LENGTH_LONG).show();
                Constants.INFORMER_APP_LOGGER.warn( getString(R.string.barcode_low_storage_error));
            }
        }

        // Creates the camera source for the rear facing camera.
        final CameraSource.Builder cb = new CameraSource.Builder(getApplicationContext(), barcodeDetector)
                                          .setFacing(Camera.CameraInfo.CAMERA_FACING_BACK)
                                          .setRequestedPreviewSize(1600, 1024)
                                          .setRequestedFps(15.0f);

        // null is passed for focus and flash when the matching extra is false.
        cb.setFocusMode(autoFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : null)
        .setFlashMode(useFlash ? Camera.Parameters.FLASH_MODE_TORCH : null);

        cameraSource = cb.build();
    }

    /**
     * Restarts the camera.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Does nothing if the camera source has not been created yet, for example while the
        // permission request is still pending.
        startCameraSource();
    }

    /**
     * Stops the camera.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (preview != null) {
            // Stops the preview only, so the camera source can be started again in onResume.
            preview.stop();
        }
    }

    /**
     * Releases the resources associated with the camera source, the associated detector, and the rest of the processing pipeline.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (preview != null) {
            // Releases the camera source and detector pipeline held by the preview.
            preview.release();
        }
    }

    /**
     * Callback for the result from requesting permissions. This method is invoked for every call on
     * {@link #requestPermissions(String[], int)}.
     * <p>
     * Note: It is possible that the permissions request interaction with the user is interrupted. In this case you will receive empty permissions
     * and results arrays which should be treated as a cancellation.
     *
     * @param requestCode The request code passed in {@link #requestPermissions(String[], int)}.
     * @param permissions The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     *     which is either {@link PackageManager#PERMISSION_GRANTED}
     *     or {@link PackageManager#PERMISSION_DENIED}. Never null.
     * @see #requestPermissions(String[], int)
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {

        // Other request codes are passed to the superclass unchanged.
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            Constants.INFORMER_APP_LOGGER.debug("Got unexpected permission result: " + requestCode);
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // An empty result array comes from an interrupted request and is handled as a denial.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Constants.INFORMER_APP_LOGGER.debug("Camera permission granted - initialize the camera source");
            // We have permission, so create the camerasource
            final boolean autoFocus = getIntent().getBooleanExtra(EXTRA_AUTO_FOCUS, false);
            final boolean useFlash = getIntent().getBooleanExtra(EXTRA_USE_FLASH, false);
            createCameraSource(autoFocus, useFlash);
            return;
        }

        Constants.INFORMER_APP_LOGGER.error("Permission not granted: results len = " + grantResults.length +
                " Result code = " + (grantResults.length > 0 ? grantResults[0] : "(empty)"));



        final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Without the camera permission the Activity cannot scan, so dismissing the dialog
                // closes it.
                finish();
            }
        };

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name)
               .setMessage(R.string.barcode_permission_cameara_missing)
               .setPositiveButton(R.string.ok, listener)
               .show();
    }

    //==============================================================================================
    // Camera Source Preview
    //==============================================================================================

    /**
     * Starts or restarts the camera source, if it exists.  If the camera source doesn't exist yet
     * (e.g., because onResume was called before the camera source was created), this will be
     * called again when the camera source is created.
     */
    private void startCameraSource() throws SecurityException {
        // Check that the device has play services available.
        final int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
        // The error dialog is shown, but the method still goes on and tries to start the camera.
        if (code != ConnectionResult.SUCCESS) {
            final Dialog dlg = GoogleApiAvailability.getInstance().getErrorDialog(this, code, RC_HANDLE_GMS);
            dlg.show();
        }

        if (cameraSource != null) {
            try {
                preview.start(cameraSource);
            } catch (IOException e) {
                Constants.INFORMER_APP_LOGGER.error("Unable to start camera source.", e);
                // The source is released and cleared so later resumes do not try to start a camera
                // that already failed.
                cameraSource.release();
                cameraSource = null;
            }
        }
    }

    /**
     * Called when a barcode is "scanned" by the detector.
     *
     * The responsibility of this method is to extract the barcode value, close this Activity and return the value back to the calling Activity.
     * (Which is done by placing the value in the result Intent).
     *
     * @param barcode The Barcode that was detected.
     */
    @Override
    public void receiveBarcode(final Barcode barcode) {

        final Intent data = new Intent();
        // The barcode's displayValue is returned under EXTRA_BARCODE_DATA with RESULT_OK.
        data.putExtra(EXTRA_BARCODE_DATA, barcode.displayValue);
        setResult(Activity.RESULT_OK, data);

        // The first barcode delivered ends the scan.
        finish();
    }
}
