/*
 * Captures a signature on a DrawingView in landscape and writes it to the file path given in the
 * launching intent. The path must be present in onCreate or the activity throws. Done saves the
 * drawing and returns the path with RESULT_OK, or an error message with RESULT_CANCELED if the
 * file can't be opened. If nothing is drawn, a dialog asks for a signature and the activity stays
 * open. Clear wipes the drawing.
 */
package com.vallezo.informer.tools.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.vallezo.informer.tools.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * Users can use this activity to capture a signature on a DrawingView, which is then saved to a file.
 */
public class SignatureCaptureActivity extends AppCompatActivity {
    /**
     * The location to write the signature out to after the user has signed.
     */
    public static final String EXTRA_SIGNATURE_OUTPUT = "SignatureOutput";

    /**
     * If an issue is encountered the EXTRA_ERROR_MESSAGE will be set with a message indicating what went wrong.
     */
    public static final String EXTRA_ERROR_MESSAGE = "ErrorMessage";

    /**
     * Read from the extras in onCreate and used as the save target when Done is pressed.
     */
    String outputPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature_capture);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Without extras there is no output path, so the activity stops before reading one.
        if (getIntent().getExtras() == null) {
            throw new RuntimeException(getString(R.string.signature_extra_output_required));
        }

        outputPath = getIntent().getExtras().getString(EXTRA_SIGNATURE_OUTPUT);

        if (outputPath == null || outputPath.isEmpty()) {
            throw new RuntimeException(getString(R.string.signature_extra_output_required));
        }

        // The activity asks for landscape after the checks, so it never gets here when the extras
        // are missing.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_signature_capture, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        DrawingView drawingView = (DrawingView) findViewById(R.id.signature);

        if (drawingView == null) {
            throw new RuntimeException(getString(R.string.signature_view_required));
        }

        if (item.getItemId() == R.id.done) {
            // A null drawing is treated as no signature, so the dialog is shown instead of saving.
            if (drawingView.getDrawing() != null) {
                try {
                    drawingView.save(new FileOutputStream(new File(outputPath)));

                    Intent intent = new Intent();
                    // The result carries the path from the launching intent, which is the same
                    // value as outputPath.
                    intent.putExtra(EXTRA_SIGNATURE_OUTPUT, getIntent().getStringExtra(EXTRA_SIGNATURE_OUTPUT));
                    setResult(RESULT_OK, intent);
                } catch (FileNotFoundException e) {
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_ERROR_MESSAGE, e.getMessage());
                    setResult(RESULT_CANCELED, intent);
                }

                // Reached after either outcome, so the result set just before is what the caller
                // receives.
                onBackPressed();
            } else {
                // The dialog can't be cancelled and only closes through OK, which leaves the user
                // on the drawing.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.signature_missingsig)
                        .setMessage(R.string.signature_please_provide)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setCancelable(false)
                        .show();
            }
        } else if (item.getItemId() == R.id.clear) {
            // Returning true here stops the item from going on to the superclass.
            drawingView.clearDrawing();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
