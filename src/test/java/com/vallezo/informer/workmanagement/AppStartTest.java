package com.vallezo.informer.workmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.vallezo.informer.Configuration;
import com.vallezo.informer.tools.InformerFCMMessagingService;
import com.vallezo.informer.workmanagement.ui.MainActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/**
 * From the launcher activity through sign-in and the initial load to the seeded work orders; with push on,
 * sign-in registers the app's token and a push brings a changed work order; a GCM message reaches its service.
 */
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

    @Test
    public void signInRegistersTheTokenAndAPushBringsTheChangedWorkOrder() throws Exception {
        app = SignedInApp.launch();
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("informer", Context.MODE_PRIVATE);
        // Push turned on, the app's own polling settings (the long poll ends once push is registered).
        prefs.edit().putBoolean("IsInf_GCM_Supported", true).remove("IsInf_Polling_Interval")
                .remove("IsInf_Polling_Timeout").commit();
        app.signIn("jdoe", "secret");
        app.runUntil(() -> app.top() instanceof MainActivity && app.visibleTexts().contains("Replace leaking pump seal"));

        Field field = StandInServer.class.getDeclaredField("store");
        field.setAccessible(true);
        Object store = field.get(app.server());
        String serial = Configuration.getInstance(context).getSerialNumber();
        app.runUntil(() -> {
            synchronized (store) {
                Object device = ((Map<?, ?>) get(store, "devices")).get(serial);
                return device != null && ((Collection<?>) get(device, "pushTokens")).contains(prefs.getString("GCM_token", null));
            }
        });
        // With push registered the long poll ends after its pass; the change below is then the push's to bring.
        app.runUntil(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getName().equals("InformerClientProcessThread")));

        synchronized (store) {
            Object wo = ((Map<?, ?>) get(store, "wos")).get(1001L);
            Method set = wo.getClass().getDeclaredMethod("set", String.class, Object.class);
            set.setAccessible(true);
            set.invoke(wo, "DESCRIPTION", "Pump seal replaced after push");
            Method touch = store.getClass().getDeclaredMethod("touch", wo.getClass());
            touch.setAccessible(true);
            touch.invoke(store, wo);
        }
        context.startService(new Intent(context, InformerFCMMessagingService.class).putExtra("notification", "IWMFRAMEWORK"));
        app.runUntil(() -> app.visibleTexts().contains("Pump seal replaced after push"));
    }

    /** A GCM message goes to the push service that the manifest declares for it, which shows the server's test message. */
    @Test
    public void gcmTestMessageIsHandledByTheDeclaredService() throws Exception {
        app = SignedInApp.start();
        Context context = RuntimeEnvironment.getApplication();
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(context.getPackageName())
                .putExtra("from", "000000000000").putExtra("type", "t").putExtra("message", "ping");
        context.startService(message.setClassName(context, context.getPackageManager().resolveService(message, 0).serviceInfo.name));
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        app.runUntil(() -> shadowOf(notifications).getNotification(3) != null);
        assertEquals("ping", shadowOf(notifications).getNotification(3).extras.getString(Notification.EXTRA_TEXT));
    }

    private static Object get(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
