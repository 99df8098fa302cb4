package com.vallezo.informer.tools.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.vallezo.informer.tools.InformerFCMMessagingService;
import com.vallezo.informer.tools.R;
import com.vallezo.informer.tools.ToolsTestApp;
import com.vallezo.informer.tools.util.SharedPreferenceGetter;
import com.vallezo.informer.workmanagement.SignedInApp;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The About screen's summary shows the app version, the server, the signed-in user and the push token, whose push test succeeds; its second tab the catalogs. */
@RunWith(SignedInApp.Runner.class)
public class AboutScreenTest {
    @After
    public void finish() throws Exception {
        ToolsTestApp.get().finish();
    }

    private static View row(ViewGroup list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.title)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    private static boolean showsRow(ViewGroup list, String title, String value) {
        View row = row(list, title);
        return row != null && value.equals(((TextView) row.findViewById(R.id.value)).getText().toString());
    }

    /**
     * Started by Intent, as a caller does: Firebase comes up from the manifest and the values it reads, and
     * gets its token from the device's Play services; the push test goes to the server and its push comes back.
     */
    @Test
    public void summaryShowsVersionServerUserAndTokenThenPushTestSucceedsThenCatalogs() throws Exception {
        ToolsTestApp app = ToolsTestApp.get();
        app.signIn("jdoe");
        ActivityController<AboutActivity> screen = Robolectric.buildActivity(AboutActivity.class,
                new Intent(app.application, AboutActivity.class)).setup();
        AboutActivity about = screen.get();
        String server = "http://localhost:" + app.server.port() + "/meaweb/";
        ToolsTestApp.waitFor(() -> {
            ViewGroup list = about.findViewById(R.id.list);
            return list != null && showsRow(list, about.getString(R.string.application_version), "1.0.12")
                    && showsRow(list, about.getString(R.string.server), server)
                    && showsRow(list, about.getString(R.string.last_user), "jdoe");
        });
        RecyclerView list = about.findViewById(R.id.list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The Summary's read of the token sent Firebase to Play services for one; the user comes back to it.
        ToolsTestApp.waitFor(() -> FirebaseInstanceId.getInstance().getToken() != null);
        screen.pause().stop().restart().resume();
        ToolsTestApp.waitFor(() -> showsRow(list, "Push Token", "Token Obtained"));

        row(list, "Push Token").performClick();
        assertEquals(0, SharedPreferenceGetter.getInformerPreferences(app.application).getInt("push_test_status", 3));
        Object store = field(app.server, "store");
        ToolsTestApp.waitFor(() -> {
            synchronized (store) {
                Object device = ((Map<?, ?>) field(store, "devices")).get(app.service.getConfiguration().getSerialNumber());
                return (Integer) field(device, "testPushes") == 1;
            }
        });
        assertTrue(app.service.isTestPushMessagePending());
        // The server's test push reaches the app's messaging service.
        Robolectric.buildService(InformerFCMMessagingService.class, new Intent(app.application, InformerFCMMessagingService.class)
                .putExtra("type", "t").putExtra("message", "Test message from the server")).create().startCommand(0, 0);
        ToolsTestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(SignedInApp.find(dialog, "Push Test Success"));
        assertNotNull(SignedInApp.find(dialog, "Test message from the server"));
        ShadowDialog.getLatestDialog().dismiss();
        ToolsTestApp.waitFor(() -> shadowOf(((ImageView) row(list, "Push Token").findViewById(R.id.icon)).getDrawable())
                .getCreatedFromResId() == R.drawable.ic_push_test_success);

        ((TabLayout) about.findViewById(R.id.tabs)).getTabAt(1).select();
        ToolsTestApp.waitFor(() -> {
            ViewGroup catalogs = about.findViewById(R.id.catalog_list);
            return catalogs != null && catalogs.isShown() && catalogs.getChildCount() > 0;
        });
    }

    private static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
