package com.vallezo.informer.tools.ui.about;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallezo.informer.tools.R;
import com.vallezo.informer.tools.ToolsTestApp;
import com.vallezo.informer.workmanagement.SignedInApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The About screen's summary shows the server the client talks to and the signed-in user. */
@RunWith(SignedInApp.Runner.class)
public class AboutScreenTest {
    @After
    public void finish() throws Exception {
        ToolsTestApp.get().finish();
    }

    private static boolean showsRow(ViewGroup list, String title, String value) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.title)).getText().toString())
                    && value.equals(((TextView) row.findViewById(R.id.value)).getText().toString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void summaryShowsServerAndUser() throws Exception {
        ToolsTestApp app = ToolsTestApp.get();
        app.signIn("jdoe");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        String server = "http://localhost:" + app.server.port() + "/meaweb/";
        ToolsTestApp.waitFor(() -> {
            ViewGroup list = about.findViewById(R.id.list);
            return list != null && showsRow(list, about.getString(R.string.server), server)
                    && showsRow(list, about.getString(R.string.last_user), "jdoe");
        });
    }
}
