package com.vallezo.informer.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.vallezo.informer.exc.ISException;
import com.vallezo.informer.service.ConnectionConfig;
import com.vallezo.informer.service.InformerClientService;
import com.vallezo.informer.workmanagement.IWMApplication;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/**
 * A caller's app on the tools library: the app itself (the manifest's IWMApplication, its client service
 * bound for real; tests run with SignedInApp.Runner), its host setting pointed at a fresh stand-in server.
 */
public final class ToolsTestApp {
    private static ToolsTestApp current;
    public final Application application = RuntimeEnvironment.getApplication();
    public final StandInServer server;
    public final InformerClientService service;

    private ToolsTestApp() throws IOException {
        server = StandInServer.start(0);
        application.getSharedPreferences("informer", Application.MODE_PRIVATE).edit().putString("MaximoHost", "localhost")
                .putInt("MaximoHostPort", server.port()).putInt("IsInf_Polling_Interval", 1)
                .putInt("IsInf_Polling_Timeout", 1).commit();
        IWMApplication app = (IWMApplication) application;
        waitFor(() -> app.getClient() != null);
        service = (InformerClientService) app.getClient();
        service.getConfiguration().load();
    }

    /** The test's app, its server started on first use. */
    public static ToolsTestApp get() {
        if (current == null) {
            try {
                current = new ToolsTestApp();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return current;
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
        // The main thread takes the sign-in's broadcasts before the next screen resumes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ends the test's session and server, so no client thread outlives the test. */
    public void finish() throws ISException {
        if (service.isLoggedIn()) service.logout();
        server.stop();
        current = null;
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
