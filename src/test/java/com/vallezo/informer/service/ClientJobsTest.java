package com.vallezo.informer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.vallezo.informer.InformerApplication;
import com.vallezo.informer.service.gcm.InformerGCMIntentService;
import com.vallezo.informer.workmanagement.command.SearchAvailableWorkCommand;
import com.vallezo.informer.workmanagement.data.notification.model.Task;
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/**
 * The client's jobs through the client service, bound by the application as the app binds it,
 * against the stand-in server: the host setting points the client at it (localhost, its port).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestClientApplication.class)
public class ClientJobsTest {
    private StandInServer server;
    private InformerClientService client;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        InformerApplication app = (InformerApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("informer", Context.MODE_PRIVATE).edit()
                .putString("MaximoHost", "localhost").putInt("MaximoHostPort", server.port())
                // Polls queued each minute rather than the long-poll loop: on this host SharedPreferences.apply()
                // clears the thread's interrupt, which would keep the loop from stopping at sign-out.
                .putInt("IsInf_Polling_Interval", 1).putInt("IsInf_Polling_Timeout", 1).commit();
        client = (InformerClientService) app.getClient();
        client.getConfiguration().load();
    }

    @After
    public void tearDown() throws Exception {
        client.logout();
        server.stop();
    }

    /** The connection settings as the app's sign-in builds them from the stored settings. */
    private ConnectionConfig config(String user, String password) {
        ConnectionConfig cc = new ConnectionConfig();
        cc.host = client.getConfiguration().getMaximoHost();
        cc.port = client.getConfiguration().getPort();
        cc.usingSSL = client.getConfiguration().isUsingSSL();
        cc.setUsername(user);
        cc.setPassword(password);
        return cc;
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        long until = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > until) fail("timed out");
            Thread.sleep(200);
        }
    }

    @Test
    public void signInIsRefusedForAWrongPasswordThenSucceedsAndSignsOut() throws Exception {
        try {
            client.login(config("jdoe", "wrong"));
            fail("a wrong password signed in");
        } catch (UnauthorizedException expected) {
        }
        assertFalse(client.isLoggedIn());
        assertTrue(client.login(config("jdoe", "secret")));
        assertTrue(client.isLoggedIn());
        client.logout();
        assertFalse(client.isLoggedIn());
    }

    @Test
    public void firstCatalogDownloadStoresRows() throws Exception {
        client.login(config("jdoe", "secret"));
        await(client::initialLoadComplete);
        assertEquals("stand-in", client.getProperty("informer.system.server.name", null));
    }

    @Test
    public void workOrdersAreFetchedAndStored() throws Exception {
        client.login(config("jdoe", "secret"));
        await(() -> client.getNotificationDao(WorkOrder.class).idExists(1004L));
        WorkOrder wo = client.getNotificationDao(WorkOrder.class).queryForId(1001L);
        assertEquals("JDOE", wo.lead);
        assertEquals(3, client.getNotificationDao(Task.class).queryForEq("workorder", wo).size());
    }

    @Test
    public void queuedCommandIsSentAndItsResponseApplied() throws Exception {
        client.login(config("jdoe", "secret"));
        SearchAvailableWorkCommand search = new SearchAvailableWorkCommand();
        search.query = "conveyor";
        search.siteid = "SITE1";
        client.executeCommand(search);
        TestClientService service = (TestClientService) client;
        await(() -> service.commandResults.query("SELECT wonum FROM workorder", null).getCount() > 0);
        Cursor rows = service.commandResults.query("SELECT wonum FROM workorder", null);
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        assertEquals("1006", rows.getString(0));
    }

    /** The push service found through the manifest, as the push channel finds it, shows a test message. */
    @Test
    public void gcmTestMessageIsHandledByTheDeclaredService() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("from", "000000000000").putExtra("type", "t").putExtra("message", "ping");
        message.setClassName(app, app.getPackageManager().resolveService(message, 0).serviceInfo.name);
        // The running client service answers the push service's bind, as on a device.
        shadowOf((Application) app).setComponentNameAndServiceForBindService(
                new ComponentName(app, TestClientService.class), client.onBind(null));
        Robolectric.buildService(InformerGCMIntentService.class, message).create().startCommand(0, 1);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return shadowOf(notifications).getNotification(3) != null;
        });
        assertEquals("ping", shadowOf(notifications).getNotification(3).extras.getString(Notification.EXTRA_TEXT));
    }
}
