package com.vallezo.informer.tools.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.vallezo.informer.tools.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** The debug helpers and the external barcode scanner hand-off, started as a caller would. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DebugAndScanScreensTest {

    @Test
    public void debugToastShowsTextAndFinishes() {
        Intent intent = new Intent().putExtra(DebugToastActivity.KEY_TEXT_STR, "hello");
        Activity activity = Robolectric.buildActivity(DebugToastActivity.class, intent).setup().get();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void barcodeScanForwardsScannerResult() {
        Application app = (Application) org.robolectric.RuntimeEnvironment.getApplication();
        ComponentName scanner = new ComponentName("com.google.zxing.client.android", "CaptureActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(scanner);
        IntentFilter filter = new IntentFilter("com.google.zxing.client.android.SCAN");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(scanner, filter);

        BarcodeScanActivity activity = Robolectric.buildActivity(BarcodeScanActivity.class).setup().get();
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());

        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(BarcodeScanActivity.KEY_SCAN_RESULT, "4006381333931"));
        assertTrue(activity.isFinishing());
        assertEquals("4006381333931", shadowOf(activity).getResultIntent().getStringExtra(BarcodeScanActivity.KEY_SCAN_RESULT));
    }

    @Test
    public void exportDbCopiesDatabasesToExternalStorage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SQLiteDatabase db = activity.openOrCreateDatabase("jobs.db", 0, null);
        db.execSQL("create table t(a)");
        db.close();
        ExportDbFragment fragment = new ExportDbFragment();
        activity.getFragmentManager().beginTransaction().add(fragment, "export").commitNow();

        assertTrue(fragment.onOptionsItemSelected(new RoboMenuItem(R.id.menu_db_export)));
        String[] copies = new File(Environment.getExternalStorageDirectory(), "informer_databases").list();
        assertEquals(1, copies.length);
        assertTrue(copies[0], copies[0].matches("jobs_\\d{8}_\\d{6}\\.db"));
    }
}
