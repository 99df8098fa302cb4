package com.vallezo.informer.tools.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.vallezo.informer.Constants;
import com.vallezo.informer.tools.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * Allows a user to redline on top of an image. The image is loaded from a file as the background of a
 * DrawingView and the result, including the redlines, is written out to a second file.
 */
public class RedLineActivity extends AppCompatActivity {
    /**
     * The location of the image that will be loaded as the background.
     */
    public static final String EXTRA_INPUT_IMAGE_PATH = "InputImagePath";

    /**
     * The location to write the image out to after the user has redlined it.
     */
    public static final String EXTRA_OUTPUT_IMAGE_PATH = "OutputImagePath";

    /**
     * If an issue is encountered the EXTRA_ERROR_MESSAGE will be set with a message indicating what went wrong.
     */
    public static final String EXTRA_ERROR_MESSAGE = "ErrorMessage";

    private Bitmap backgroundImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String inputImagePath = getIntent().getStringExtra(EXTRA_INPUT_IMAGE_PATH);
        String outputImagePath = getIntent().getStringExtra(EXTRA_OUTPUT_IMAGE_PATH);

        // Both paths are checked before any layout work, so a caller that leaves out an extra
        // fails at launch rather than after the user has drawn.
        if (inputImagePath == null || inputImagePath.isEmpty()) {
            throw new RuntimeException(getString(R.string.redline_missing_extra_input_image_path));
        }

        if (outputImagePath == null || outputImagePath.isEmpty()) {
            throw new RuntimeException(getString(R.string.redline_missing_extra_output_image_path));
        }

        setContentView(R.layout.activity_redline);

        File imageFile = new File(inputImagePath);

        // A missing input file is only logged; the screen still opens, just without the image
        // behind the drawing.
        if (imageFile.exists()) {
            backgroundImage = BitmapFactory.decodeFile(imageFile.getAbsolutePath());

            DrawingView drawingView = (DrawingView) findViewById(R.id.redline);
            if (drawingView == null) {
                throw new RuntimeException(getString(R.string.redline_missing_view));
            }

            drawingView.setBackground(new BitmapDrawable(getResources(), backgroundImage));
        } else {
            Constants.INFORMER_APP_LOGGER.error("The image " + inputImagePath + " was not found when attempting to initialize " +
                    "the RedLineActivity");
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_redline, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        // The view lookup comes after the Up check, so Up still works if the layout has no drawing
        // view.
        DrawingView drawingView = (DrawingView) findViewById(R.id.redline);

        if (drawingView == null) {
            throw new RuntimeException(getString(R.string.redline_missing_view));
        }

        if (item.getItemId() == R.id.done) {
            Intent intent = new Intent();

            try {
                // The path is read again from the intent; onCreate has already ensured it is
                // non-empty.
                File outputFile = new File(getIntent().getStringExtra(EXTRA_OUTPUT_IMAGE_PATH));

                if (!outputFile.exists()) {
                    // mkdirs also returns false when the folder already exists. A cancelled result
                    // set here does not stop the save; if the save succeeds, RESULT_OK below
                    // replaces it.
                    if (!outputFile.getParentFile().mkdirs()) {
                        intent.putExtra(EXTRA_ERROR_MESSAGE, getString(R.string.redline_unable_to_create_output, outputFile.getPath()));
                        setResult(RESULT_CANCELED, intent);
                    }
                }

                // Only FileNotFoundException from opening the stream is caught; it becomes
                // RESULT_CANCELED carrying the exception message.
                drawingView.save(new FileOutputStream(outputFile));

                intent.putExtra(EXTRA_OUTPUT_IMAGE_PATH, outputFile.getPath());
                setResult(RESULT_OK, intent);
            } catch (FileNotFoundException e) {
                intent.putExtra(EXTRA_ERROR_MESSAGE, e.getMessage());
                setResult(RESULT_CANCELED, intent);
            }

            // Done always closes the screen, so the caller gets whichever result was set last.
            finish();
        } else if (item.getItemId() == R.id.clear) {
            drawingView.clearDrawing();
            return true;
        }

        // Done reaches here after finish(); Clear has already returned.
        return super.onOptionsItemSelected(item);
    }
}
