package com.vallezo.informer.tools.util;

import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.vallezo.informer.service.InformerClient;
import com.vallezo.informer.tools.ToolsTestApp;
import com.vallezo.informer.workmanagement.SignedInApp;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The base activities hand the signed-in client to the work their screens attach, once the app resumes them. */
@RunWith(SignedInApp.Runner.class)
public class InformerBaseActivitiesTest {
    public static class Plain extends InformerActivityAbs {}
    public static class Fragments extends InformerFragActAbs {}
    public static class List extends InformerListActAbs {}

    @After
    public void finish() throws Exception {
        ToolsTestApp.get().finish();
    }

    @Test
    public void attachedListenersGetTheClient() throws Exception {
        ToolsTestApp app = ToolsTestApp.get();
        app.signIn("jdoe");
        for (Class<? extends Activity> type : java.util.Arrays.asList(Plain.class, Fragments.class, List.class)) {
            InformerClientSource screen = (InformerClientSource) Robolectric.buildActivity(type).setup().get();
            AtomicReference<InformerClient> got = new AtomicReference<>();
            screen.attachListener(got::set);
            ToolsTestApp.waitFor(() -> got.get() != null);
            assertSame(app.service, got.get());
        }
    }
}
