package com.vallezo.informer.tools;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.service.ConnectionConfig;
import com.vallezo.informer.service.InformerClientService;
import com.vallezo.informer.service.TestClientApplication;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/**
 * A caller's app on the tools library: the client tests' application, its host setting pointed at a
 * fresh stand-in server, and set up for push as its build would set it up.
 */
public class ToolsTestApp extends TestClientApplication {
    public StandInServer server;
    public InformerClientService service;

    @Override
    public void onCreate() {
        try {
            server = StandInServer.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        getSharedPreferences("informer", MODE_PRIVATE).edit().putString("MaximoHost", "localhost")
                .putInt("MaximoHostPort", server.port()).putInt("IsInf_Polling_Interval", 1)
                .putInt("IsInf_Polling_Timeout", 1).commit();
        // Firebase's component registrations (a merged manifest's) and options (google-services values).
        ServiceInfo discovery = new ServiceInfo();
        discovery.name = "com.google.firebase.components.ComponentDiscoveryService";
        discovery.packageName = getPackageName();
        discovery.metaData = new Bundle();
        discovery.metaData.putString("com.google.firebase.components:com.google.firebase.iid.Registrar",
                "com.google.firebase.components.ComponentRegistrar");
        discovery.metaData.putString("com.google.firebase.components:com.google.firebase.installations.FirebaseInstallationsRegistrar",
                "com.google.firebase.components.ComponentRegistrar");
        shadowOf(getPackageManager()).addOrUpdateService(discovery);
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(this, new FirebaseOptions.Builder().setApplicationId("1:1:android:1")
                .setApiKey("AIza" + "0".repeat(35)).setProjectId("stand-in").build());
        super.onCreate();
        service = (InformerClientService) getClient();
    }

    public static ToolsTestApp get() {
        return (ToolsTestApp) RuntimeEnvironment.getApplication();
    }

    /** Signs the user in through the client, as a sign-in screen does. */
    public void signIn(String user) throws ISException {
        service.getConfiguration().setLastUsername(user);
        service.getConfiguration().save();
        ConnectionConfig c = new ConnectionConfig();
        c.host = "localhost";
        c.port = server.port();
        c.setUsername(user);
        c.setPassword("secret");
        if (!service.login(c)) throw new IllegalStateException("sign-in refused");
    }

    /** Ends the test's session and server, so no client thread outlives the test. */
    public void finish() throws ISException {
        if (service.isLoggedIn()) service.logout();
        server.stop();
    }

    /** Runs the main looper until the condition holds (background tasks post their results there). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
