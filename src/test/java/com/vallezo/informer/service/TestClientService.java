package com.vallezo.informer.service;

import android.content.Context;

import com.vallezo.informer.data.NotificationHelper;
import com.vallezo.informer.data.NotificationMapper;
import com.vallezo.informer.model.NotificationContent;

import java.io.InputStream;

/**
 * The client service as the app's own service (IWMService) sets it up for the work-order profile
 * IWMFRAMEWORK: the work-order model classes in the notification database and a mapper for them;
 * no catalogs of its own (ISPROPERTIES is registered by the client itself).
 */
public class TestClientService extends InformerClientService {
    @SuppressWarnings("unchecked")
    private static final Class<? extends NotificationContent>[] CHILDREN = new Class[0];

    @Override
    protected void registerCatalogs() {
    }

    @Override
    public void registerNotificationsToMonitor() {
        registerNotificationToMonitor(getApplicationName(), new NotificationMapper(this, NotificationContent.class) {
            @Override
            public Class<? extends NotificationContent>[] getManagedClasses() {
                return CHILDREN;
            }
        });
    }

    @Override
    public NotificationHelper createNotificationHelper(Context context, String appName, String userName,
            int mobileDatabaseVersion, int appDatabaseVersion, InputStream ormLiteConfigStream) {
        NotificationHelper helper = super.createNotificationHelper(context, appName, userName, mobileDatabaseVersion,
                appDatabaseVersion, ormLiteConfigStream);
        helper.registerManagedClass(CHILDREN);
        return helper;
    }

    @Override
    public void registerManagedResources() {
    }

    @Override
    public int getDBVersion() {
        return 1;
    }

    @Override
    public String getApplicationName() {
        return "IWMFRAMEWORK";
    }
}
