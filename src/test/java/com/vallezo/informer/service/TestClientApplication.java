package com.vallezo.informer.service;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;

import com.vallezo.informer.InformerApplication;
import com.vallezo.informer.workmanagement.SignedInApp;

import java.io.IOException;

import org.robolectric.Robolectric;

/**
 * The smallest InformerApplication for the client tests. Binding its client service creates
 * {@link TestClientService} and connects it at once, as the system would.
 */
public class TestClientApplication extends InformerApplication {
    @Override
    public void onCreate() {
        startProcess();
        super.onCreate();
    }

    /**
     * What a new process starts with: no singletons of an earlier test's application, and the
     * class names a device lists from its dex files (ClasspathUtils), here from the build's classes
     * folder, since the host has no dex files.
     */
    private static void startProcess() {
        try {
            SignedInApp.newProcess();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean bindService(Intent service, ServiceConnection conn, int flags) {
        if (!TestClientService.class.getName().equals(service.getComponent().getClassName())) {
            return super.bindService(service, conn, flags);
        }
        TestClientService s = Robolectric.buildService(TestClientService.class, service).create().get();
        conn.onServiceConnected(service.getComponent(), s.onBind(service));
        return true;
    }

    @Override
    public Class<? extends InformerClientService> getServiceClass() {
        return TestClientService.class;
    }

    @Override
    public Class<? extends Activity> getFirstActivity() {
        return Activity.class;
    }

    @Override
    protected Class<? extends Activity> getLoginActivityClass() {
        return Activity.class;
    }

    @Override
    public Class<? extends Activity> getLaunchActivityClass() {
        return Activity.class;
    }
}
