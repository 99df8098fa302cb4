package com.vallezo.informer.service;

import android.content.Context;

import com.vallezo.informer.data.NotificationHelper;
import com.vallezo.informer.data.NotificationMapper;
import com.vallezo.informer.model.NotificationContent;

import com.vallezo.informer.workmanagement.data.notification.model.DocLink;
import com.vallezo.informer.workmanagement.data.notification.model.FailureReport;
import com.vallezo.informer.workmanagement.data.notification.model.HazardPrecaution;
import com.vallezo.informer.workmanagement.data.notification.model.LabTrans;
import com.vallezo.informer.workmanagement.data.notification.model.MatUseTrans;
import com.vallezo.informer.workmanagement.data.notification.model.PlannedMaterial;
import com.vallezo.informer.workmanagement.data.notification.model.SafetyLink;
import com.vallezo.informer.workmanagement.data.notification.model.ServiceAddress;
import com.vallezo.informer.workmanagement.data.notification.model.Task;
import com.vallezo.informer.workmanagement.data.notification.model.WorkLog;
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder;

import com.vallezo.informer.service.xml.DefaultHandlerFactory;
import com.vallezo.informer.service.xml.HandlerFactory;
import com.vallezo.informer.service.xml.NotificationCommandResponseHandler;
import com.vallezo.informer.workmanagement.command.SearchAvailableWorkCommand;
import com.vallezo.informer.workmanagement.command.parsers.SearchAvailableWorkCommandResponseHandler;
import com.vallezo.informer.workmanagement.room.localdb.InMemoryDb;

import androidx.room.Room;

import java.io.InputStream;

/**
 * The client service as the app's own service (IWMService) sets it up for the work-order profile
 * IWMFRAMEWORK: the work-order model classes in the notification database and a mapper for them,
 * the response handler of a command; no catalogs of its own (ISPROPERTIES is registered by the client
 * itself).
 */
public class TestClientService extends InformerClientService {
    @SuppressWarnings("unchecked")
    private static final Class<? extends NotificationContent>[] CHILDREN = new Class[] {FailureReport.class, Task.class,
            DocLink.class, PlannedMaterial.class, WorkLog.class, HazardPrecaution.class, LabTrans.class, MatUseTrans.class,
            SafetyLink.class, ServiceAddress.class};

    /** The app's in-memory database of command results (work-order searches). */
    InMemoryDb commandResults;

    /** The app's handler for the work-order search response, as its handler factory gives it. */
    @Override
    protected HandlerFactory createHandlerFactory() {
        commandResults = Room.inMemoryDatabaseBuilder(this, InMemoryDb.class).allowMainThreadQueries().build();
        return new DefaultHandlerFactory() {
            @Override
            public NotificationCommandResponseHandler getCommandResponseHandler(String commandName) {
                return SearchAvailableWorkCommand.COMMAND_NAME.equals(commandName)
                        ? new SearchAvailableWorkCommandResponseHandler(commandResults.woDao()) : null;
            }
        };
    }

    @Override
    protected void registerCatalogs() {
    }

    @Override
    public void registerNotificationsToMonitor() {
        registerNotificationToMonitor(getApplicationName(), new NotificationMapper(this, WorkOrder.class) {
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
        helper.registerManagedClass(WorkOrder.class);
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
