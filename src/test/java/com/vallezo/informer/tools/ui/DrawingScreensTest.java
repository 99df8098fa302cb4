package com.vallezo.informer.tools.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vallezo.informer.tools.R;
import com.vallezo.informer.workmanagement.businesscase.AttachDocumentBusinessCase;
import com.vallezo.informer.workmanagement.config.ConfigRepository;
import com.vallezo.informer.workmanagement.data.DocumentRepository;
import com.vallezo.informer.workmanagement.data.InformerRepository;
import com.vallezo.informer.workmanagement.data.SharedPreferencesRepository;
import com.vallezo.informer.workmanagement.di.modules.ConfigurationModule;
import com.vallezo.informer.workmanagement.ui.DrawingFragment;
import com.vallezo.informer.workmanagement.ui.DrawingViewModel;
import com.vallezo.informer.workmanagement.ui.OnDrawingCompleteCallback;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Red-lining an image and capturing a signature: the drawing ends up in the caller's file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingScreensTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private DrawingViewModel model;

    private static void stroke(View view, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 190, y, 0));
    }

    /** The work-order redline screen (DrawingFragment) on the image at input, "" for none; not laid out yet. */
    private View workOrderRedline(String input) throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Application app = activity.getApplication();
        ConfigRepository config = new ConfigRepository(ConfigurationModule.provideConfigManager(app.getResources()));
        model = new DrawingViewModel(config, new DocumentRepository(new InformerRepository(app, config),
                new SharedPreferencesRepository(app), new AttachDocumentBusinessCase(), config));
        DrawingFragment fragment = new DrawingFragment();
        fragment.setViewModelFactory(new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> type) {
                return type.cast(model);
            }
        });
        Bundle args = new Bundle();
        args.putString("inputPath", input);
        args.putString("outputPath", new File(tmp.getRoot(), "wo-red.png").getPath());
        args.putSerializable("onComplete", (OnDrawingCompleteCallback) c -> kotlin.Unit.INSTANCE);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity.findViewById(R.id.redline);
    }

    @Test
    public void redlineSavesImageWithStrokes() throws Exception {
        File input = tmp.newFile("in.png");
        Bitmap blue = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        blue.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(input));
        File output = new File(tmp.getRoot(), "out/red.png");

        Intent intent = new Intent().putExtra(RedLineActivity.EXTRA_INPUT_IMAGE_PATH, input.getPath())
                .putExtra(RedLineActivity.EXTRA_OUTPUT_IMAGE_PATH, output.getPath());
        RedLineActivity activity = Robolectric.buildActivity(RedLineActivity.class, intent).setup().get();
        DrawingView view = activity.findViewById(R.id.redline);
        stroke(view, 50);
        shadowOf(activity).clickMenuItem(R.id.done);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(output.getPath(), shadowOf(activity).getResultIntent().getStringExtra(RedLineActivity.EXTRA_OUTPUT_IMAGE_PATH));
        Bitmap saved = BitmapFactory.decodeFile(output.getPath());
        assertEquals(Color.RED, saved.getPixel(100, 50));
        assertEquals(Color.BLUE, saved.getPixel(100, 150));
    }

    @Test
    public void signatureIsRequiredThenSaved() {
        File output = new File(tmp.getRoot(), "sig.png");
        Intent intent = new Intent().putExtra(SignatureCaptureActivity.EXTRA_SIGNATURE_OUTPUT, output.getPath());
        SignatureCaptureActivity activity = Robolectric.buildActivity(SignatureCaptureActivity.class, intent).setup().get();

        shadowOf(activity).clickMenuItem(R.id.done);
        assertFalse(activity.isFinishing());
        assertNotNull(ShadowDialog.getLatestDialog());
        assertFalse(output.exists());

        ((AlertDialog) ShadowDialog.getLatestDialog()).dismiss();
        stroke((DrawingView) activity.findViewById(R.id.signature), 40);
        shadowOf(activity).clickMenuItem(R.id.done);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Color.BLACK, BitmapFactory.decodeFile(output.getPath()).getPixel(100, 40));
    }

    @Test
    public void workOrderRedlineStrokeBeforeItsDrawingDoesNotCrash() throws Exception {
        View view = workOrderRedline("");
        stroke(view, 20);
        shadowOf(Looper.getMainLooper()).idle();
        stroke(view, 50);
        assertEquals(Color.RED, model.getDrawing().getValue().getPixel(100, 50));
    }

    @Test
    public void workOrderRedlineWithoutImageMeasuresToItsSpace() throws Exception {
        View view = workOrderRedline("");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
        assertEquals(view.getWidth(), view.getMeasuredWidth());
        assertEquals(view.getHeight(), view.getMeasuredHeight());
    }

    @Test
    public void workOrderRedlineRefitsToAnImageOfAnotherShape() throws Exception {
        File input = tmp.newFile("wide.png");
        Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(input));
        View view = workOrderRedline(input.getPath());
        for (int i = 0; i < 100 && view.getBackground() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(view.getWidth() / 2, view.getMeasuredHeight());
        model.setAspectRatio(0.5f);
        model.getDrawing().setValue(Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(view.getHeight(), view.getMeasuredHeight());
        assertEquals(view.getHeight() / 2, view.getMeasuredWidth());
    }
}
