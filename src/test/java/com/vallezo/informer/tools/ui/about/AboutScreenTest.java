package com.vallezo.informer.tools.ui.about;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.vallezo.informer.tools.R;
import com.vallezo.informer.tools.ToolsTestApp;
import com.vallezo.informer.workmanagement.SignedInApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The About screen's summary shows the app version, the server, the signed-in user and the push token state; its second tab the catalogs. */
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

    /** Started by Intent, as a caller does: Firebase comes up from the manifest and the values it reads. */
    @Test
    public void summaryShowsVersionServerUserAndTokenStateThenCatalogs() throws Exception {
        ToolsTestApp app = ToolsTestApp.get();
        app.signIn("jdoe");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                new Intent(app.application, AboutActivity.class)).setup().get();
        String server = "http://localhost:" + app.server.port() + "/meaweb/";
        ToolsTestApp.waitFor(() -> {
            ViewGroup list = about.findViewById(R.id.list);
            return list != null && showsRow(list, about.getString(R.string.application_version), "1.0.12")
                    && showsRow(list, about.getString(R.string.server), server)
                    && showsRow(list, about.getString(R.string.last_user), "jdoe");
        });
        RecyclerView list = about.findViewById(R.id.list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // No Google Play services on this host, so firebase-iid never obtains a token (nor asks a network for one).
        ToolsTestApp.waitFor(() -> showsRow(list, "Push Token", "No Token Available"));
        // A tap sends the push test; with no token it stops before the server and says why.
        row(list, "Push Token").performClick();
        ToolsTestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("The application has not registered for a push token yet.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        ((TabLayout) about.findViewById(R.id.tabs)).getTabAt(1).select();
        ToolsTestApp.waitFor(() -> {
            ViewGroup catalogs = about.findViewById(R.id.catalog_list);
            return catalogs != null && catalogs.isShown() && catalogs.getChildCount() > 0;
        });
    }
}
