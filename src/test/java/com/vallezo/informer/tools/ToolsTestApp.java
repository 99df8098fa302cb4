package com.vallezo.informer.tools;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
 * fresh stand-in server.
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
