package com.vallezo.informer.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Looper;

import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.service.ConnectionConfig;
import com.vallezo.informer.service.InformerClientService;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/**
 * A caller's smallest application on the tools library: its client service, bound as the Application
 * binds it, pointed at a fresh stand-in server on this machine.
 */
public class ToolsTestApp extends InformerBaseApplication {
    public static class Service extends InformerClientService {
        @Override protected void registerCatalogs() {}
        @Override public void registerNotificationsToMonitor() { registerNotificationToMonitor(getApplicationName(), null); }
        @Override public void registerManagedResources() {}
        @Override public String getApplicationName() { return "IWMFRAMEWORK"; }
        @Override public int getDBVersion() { return 1; }
    }

    public StandInServer server;
    public Service service;

    @Override
    public void onCreate() {
        // A fresh process: no settings or connection config left from an earlier test's application.
        clearStatic(com.vallezo.informer.Configuration.class, "singleton");
        clearStatic(com.vallezo.informer.service.InformerConnectionConfig.class, "sGlobalInstance");
        try {
            server = StandInServer.start(0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        getSharedPreferences("informer", MODE_PRIVATE).edit().putString("MaximoHost", "localhost")
                .putInt("MaximoHostPort", server.port()).putBoolean("UseSSL", false).commit();
        // A caller's app set up for push: Firebase's component registrations (a merged manifest's) and its
        // options (google-services values). Nothing here reaches a Google server in the foreground.
        android.content.pm.ServiceInfo discovery = new android.content.pm.ServiceInfo();
        discovery.name = "com.google.firebase.components.ComponentDiscoveryService";
        discovery.packageName = getPackageName();
        discovery.metaData = new android.os.Bundle();
        discovery.metaData.putString("com.google.firebase.components:com.google.firebase.iid.Registrar", "com.google.firebase.components.ComponentRegistrar");
        discovery.metaData.putString("com.google.firebase.components:com.google.firebase.installations.FirebaseInstallationsRegistrar", "com.google.firebase.components.ComponentRegistrar");
        shadowOf(getPackageManager()).addOrUpdateService(discovery);
        com.google.firebase.FirebaseApp.clearInstancesForTest();
        com.google.firebase.FirebaseApp.initializeApp(this, new com.google.firebase.FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setApiKey("AIza" + "0".repeat(35)).setProjectId("stand-in").build());
        service = Robolectric.buildService(Service.class).create().get();
        shadowOf(this).setComponentNameAndServiceForBindService(new ComponentName(this, Service.class), service.onBind(null));
        super.onCreate();
    }

    private static void clearStatic(Class<?> owner, String field) {
        try {
            java.lang.reflect.Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ToolsTestApp get() {
        return (ToolsTestApp) RuntimeEnvironment.getApplication();
    }

    /** Signs the user in through the client, as a sign-in screen does. */
    public void signIn(String user) throws ISException {
        ConnectionConfig c = new ConnectionConfig();
        c.host = "localhost";
        c.port = server.port();
        c.setUsername(user);
        c.setPassword("secret");
        if (!service.login(c)) throw new IllegalStateException("sign-in refused");
    }

    /** Runs the main looper until the condition holds (background tasks post their results there). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        }
        throw new AssertionError("timed out");
    }

    @Override public Class<? extends InformerClientService> getServiceClass() { return Service.class; }
    @Override public Class<? extends Activity> getFirstActivity() { return Activity.class; }
    @Override protected Class<? extends Activity> getLoginActivityClass() { return Activity.class; }
    @Override public Class<? extends Activity> getLaunchActivityClass() { return Activity.class; }
}
