package com.vallezo.informer.workmanagement;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** From the launcher activity through sign-in and the initial load to the seeded work orders. */
@RunWith(SignedInApp.Runner.class)
public class AppStartTest {
    private SignedInApp app;

    @After
    public void tearDown() {
        if (app != null) {
            app.stop();
        }
    }

    @Test
    public void signInLoadsCatalogsAndListsMyWorkOrders() throws Exception {
        app = SignedInApp.start();
        app.runUntil(() -> app.visibleTexts().contains("Work order 1001"));
        List<String> texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Work order 1002"));
    }
}
