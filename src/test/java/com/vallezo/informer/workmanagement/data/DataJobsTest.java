package com.vallezo.informer.workmanagement.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.j256.ormlite.dao.Dao;
import com.vallezo.informer.event.AttachedDocumentEvent;
import com.vallezo.informer.event.BroadcastConstants;
import com.vallezo.informer.model.CatalogRefreshAction;
import com.vallezo.informer.model.NotificationCommand;
import com.vallezo.informer.model.NotificationContent;
import com.vallezo.informer.model.PollAction;
import com.vallezo.informer.model.QueuedJob;
import com.vallezo.informer.service.InformerClientService;
import com.vallezo.informer.workmanagement.IWMApplication;
import com.vallezo.informer.workmanagement.SignedInApp;
import com.vallezo.informer.workmanagement.command.*;
import com.vallezo.informer.workmanagement.data.catalog.model.Balance;
import com.vallezo.informer.workmanagement.data.notification.model.*;
import com.vallezo.informer.workmanagement.framework.InformerShimKt;
import com.vallezo.informer.workmanagement.businesscase.ChangeLocAssetBusinessCase;
import com.vallezo.informer.workmanagement.businesscase.TimerBusinessCase;
import com.vallezo.informer.workmanagement.usecase.CreateDowntimeCommandBusinessCase;
import com.vallezo.informer.workmanagement.ui.AssetDowntimeViewModel;
import com.vallezo.informer.workmanagement.ui.AvailableWorkViewModel;
import com.vallezo.informer.workmanagement.ui.WorkHistoryListFragment;
import com.vallezo.informer.workmanagement.ui.WorkHistoryListViewModel;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTime;
import org.threeten.bp.LocalDateTime;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The data side's jobs in the real app (IWMApplication, its Dagger graph, IWMService) signed in as jdoe against
 * the stand-in server: catalog sync into Room, work orders into the notification database, the commands.
 */
@RunWith(SignedInApp.Runner.class)
public class DataJobsTest {
    private SignedInApp signedIn;
    private InformerClientService client;
    private IWMApplication app;

    @Before
    public void setUp() throws Exception {
        signedIn = SignedInApp.start();
        app = (IWMApplication) RuntimeEnvironment.getApplication();
        client = (InformerClientService) app.getClient();
        await(() -> client.initialLoadComplete() && client.getNotificationDao(WorkOrder.class).idExists(1004L));
    }

    @After
    public void tearDown() {
        signedIn.stop();
    }

    private void await(Callable<Boolean> condition) throws Exception {
        signedIn.runUntil(condition);
    }

    @SuppressWarnings("unchecked")
    private static <T> T run(Function2<CoroutineScope, kotlin.coroutines.Continuation<? super T>, ?> block) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    private WorkOrder wo(long id) throws Exception {
        return client.getNotificationDao(WorkOrder.class).queryForId(id);
    }

    private <T> T one(Class<T> type, String column, Object value) throws Exception {
        java.util.List<T> rows = client.getNotificationDao(type).queryForEq(column, value);
        assertEquals(type.getSimpleName() + " " + column + "=" + value, 1, rows.size());
        return rows.get(0);
    }

    @Test
    public void catalogSyncFillsTheRoomCatalog() throws Exception {
        String[] tables = {"allstoregroups", "allsitegroups", "alndomain", "asset", "balance", "failurelist", "inventory", "item",
                "location", "locauth", "maxvars", "numericDomain", "person", "siteauth", "sparepart", "storeroom", "synonymdomain"};
        for (String t : tables) assertTrue(t, Integer.parseInt(catalog("select count(*) from " + t)) > 0);
        // The asset's location code comes from the LOCATIONS catalog it points at.
        assertEquals("PUMPHOUSE", catalog("select location from asset where assetNum = 'P-100'"));
        assertEquals(6.0, balance(501L).getCurBal(), 0);
    }

    @Test
    public void workOrdersAreStoredAndReadByTheRepository() throws Exception {
        WorkOrder wo = run((s, c) -> InformerShimKt.getInformerShim().getWorkorderRepository().lookupWorkOrderByMaximoId(1001L, c));
        assertEquals("1001", wo.wonum);
        assertEquals("P-100", wo.assetnum);
        assertEquals(3, client.getNotificationDao(Task.class).queryForEq("workorder", wo).size());
    }

    /** The server's answer re-keyed the local row (negative id) to its record id, so the server's refreshed work order updates it rather than adding one. */
    private void assertRekeyed(Class<? extends NotificationContent> type, int rowsOf1001) throws Exception {
        Dao<? extends NotificationContent, Long> dao = client.getNotificationDao(type);
        assertEquals(type.getSimpleName(), rowsOf1001, dao.queryForEq("workorder", wo(1001)).size());
        assertEquals(type.getSimpleName(), 0, dao.queryBuilder().where().lt("id", 0).countOf());
    }

    interface Make { NotificationCommand make() throws Exception; }

    interface Check { void check() throws Exception; }

    /** Each queued command is executed locally, sent, accepted by the server; its response and the server's refreshed work order reach the app's data. */
    @Test
    public void commandsAreQueuedSentAndApplied() throws Exception {
        StringResourceProvider strings = new StringResourceProvider(app.getResources());
        Object[][] table = {
            {(Make) () -> new ChangeStatusCommand(wo(1002), "COMP", null, new Date(), null, null, null, null),
                (Check) () -> assertEquals("COMP", wo(1002).status)},
            {(Make) () -> new ChangePriorityCommand(wo(1002), 2, null), (Check) () -> assertEquals(2, (int) wo(1002).priority)},
            {(Make) () -> new AssignWorkOrderCommand(wo(1003), "RLEE", null, "LEAD"), (Check) () -> assertEquals("RLEE", wo(1003).lead)},
            {(Make) () -> new UpdateTaskStatusCommand(1102L, "COMP", null, new Date(), null, null, null),
                (Check) () -> assertEquals("COMP", client.getNotificationDao(Task.class).queryForId(1102L).status)},
            {(Make) () -> new TimerBusinessCase(strings).getAddLaborCommand("1001", true, System.currentTimeMillis() - 5400000,
                    DateTime.now(), 0, wo(1001), null, "JDOE"),
                (Check) () -> assertRekeyed(LabTrans.class, 2)},
            {(Make) () -> new AddActualMaterialCommand(wo(1001), null, null, null, 501L, null, 1.0, "JDOE", "seal"),
                (Check) () -> assertRekeyed(MatUseTrans.class, 2)},
            {(Make) () -> new AddWorkLogCommand(wo(1001), null, "CLIENTNOTE", "note", null),
                (Check) () -> assertRekeyed(WorkLog.class, 2)},
            {(Make) () -> new CreateWorkOrderCommand(-1L, -1L, -1L, "new pump", null, null, null, null, "BOILER", null, "SITE1", null, null, "create", null),
                (Check) () -> assertEquals("1009", one(WorkOrder.class, "description", "new pump").wonum)},
            // Waits for the new work order's creation, then names the server's work order.
            {(Make) () -> new AddWorkLogCommand(one(WorkOrder.class, "description", "new pump"), null, "CLIENTNOTE", "on new", null),
                (Check) () -> assertEquals(one(WorkOrder.class, "wonum", "1009").getId(), one(WorkLog.class, "description", "on new").workorder.getId())},
            {(Make) () -> new CreateServiceRequestCommand(-1L, 2L, "sr", null, "BOILER", null, "SITE1", new Date(), "sr"), null},
            {(Make) () -> new RecordFailureReportCommand(wo(1004), "PUMPS", null, "LEAK", "SEALWORN", "REPLSEAL", null, null, null, null, -1L, -1L, -1L),
                (Check) () -> assertEquals("REPLSEAL", one(FailureReport.class, "type", "REMEDY").failureCode)},
            {(Make) () -> new CreateDowntimeCommandBusinessCase().createCommand(strings, wo(1004), "BREAKDOWN", false,
                    AssetDowntimeViewModel.ScreenType.CHANGE_ASSET_STATUS, LocalDateTime.now(), null, null),
                (Check) () -> assertEquals(false, wo(1004).assetRunning)},
            {(Make) () -> { ChangeAssetLocationCommand c = new ChangeAssetLocationCommand(wo(1001)); c.locationNum = "BOILER"; return c; },
                (Check) () -> assertEquals("BOILER", wo(1001).location)},
            {(Make) () -> new ChangeLocAssetBusinessCase(strings).buildRemoveAssetCommand(wo(1002)), (Check) () -> assertNull(wo(1002).assetnum)},
            {(Make) () -> new ChangeLocAssetBusinessCase(strings).buildRemoveLocationCommand(wo(1003)), (Check) () -> assertNull(wo(1003).location)},
            {(Make) () -> { File f = new File(app.getFilesDir(), "note.txt"); Files.write(f.toPath(), "a note".getBytes());
                WorkOrder w = wo(1004);
                run((s, c) -> InformerShimKt.getInformerShim().getDocumentRepository().uploadFile(f.getPath(), w, c)); return null; },
                (Check) () -> assertTrue(one(DocLink.class, "document", "note.txt").docInfoId > 0)},
        };
        Dao<QueuedJob, Long> jobs = client.getNotificationDao(QueuedJob.class);
        for (Object[] row : table) {
            NotificationCommand cmd = ((Make) row[0]).make();
            if (cmd != null) client.executeCommand(cmd);
        }
        await(() -> jobs.queryBuilder().where().ne("type", PollAction.class.getName()).ne("status", QueuedJob.STATUS_ERROR).and(2).countOf() == 0);
        assertEquals("commands the server refused", 0, jobs.queryBuilder().where().eq("status", QueuedJob.STATUS_ERROR).countOf());
        try {
            await(() -> {
                try {
                    for (Object[] row : table) if (row[1] != null) ((Check) row[1]).check();
                    return true;
                } catch (AssertionError notYet) {
                    return false;
                }
            });
        } finally {
            for (Object[] row : table) if (row[1] != null) ((Check) row[1]).check();
        }
    }

    /** A command the server refuses stays queued with the server's message; removing it from the queue rolls back its local change. */
    @Test
    public void refusedCommandIsRolledBackWhenRemovedFromTheQueue() throws Exception {
        QueuedJob job = client.executeCommand(new AddActualMaterialCommand(wo(1001), null, null, null, 501L, null, 7.0, "JDOE", "seal"));
        assertEquals(-1.0, balance(501L).getCurBal(), 0);
        Dao<QueuedJob, Long> jobs = client.getNotificationDao(QueuedJob.class);
        await(() -> jobs.refresh(job) == 1 && job.getStatus() == QueuedJob.STATUS_ERROR);
        assertTrue(job.getErrorMessage(), job.getErrorMessage().contains("negative balances are not allowed"));
        client.removeAction(job.getId());
        assertEquals(6.0, balance(501L).getCurBal(), 0);
        assertEquals(1, client.getNotificationDao(MatUseTrans.class).queryForEq("workorder", wo(1001)).size());
    }

    /** Queues the command, waits for the server to refuse it with the message, then removes it from the queue. */
    private void refuseAndRemove(NotificationCommand command, String refusal) throws Exception {
        QueuedJob job = client.executeCommand(command);
        Dao<QueuedJob, Long> jobs = client.getNotificationDao(QueuedJob.class);
        await(() -> jobs.refresh(job) == 1 && job.getStatus() == QueuedJob.STATUS_ERROR);
        assertTrue(job.getErrorMessage(), job.getErrorMessage().contains(refusal));
        client.removeAction(job.getId());
    }

    @Test
    public void refusedLocationChangeIsRolledBackWhenRemovedFromTheQueue() throws Exception {
        ChangeAssetLocationCommand change = new ChangeAssetLocationCommand(wo(1001));
        change.locationNum = "WAREHOUSE-S"; // a SITE2 location; the work order is in SITE1
        refuseAndRemove(change, "does not exist in site SITE1");
        assertEquals("PUMPHOUSE", wo(1001).location);
    }

    @Test
    public void refusedFailureReportIsRolledBackWhenRemovedFromTheQueue() throws Exception {
        // LEAK is a problem of the PUMPS class, not of HVAC.
        refuseAndRemove(new RecordFailureReportCommand(wo(1001), "HVAC", null, "LEAK", null, null, "HVAC failures", "Leaking",
                null, null, -1L, -1L, -1L), "LEAK (PROBLEM) is not valid here");
        assertEquals("PUMPS", wo(1001).failureCode);
        assertEquals("Pump failures", wo(1001).failureDescription);
    }

    private String catalog(String query) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("roomcatalog.sqlite3").getPath(), null, 0);
        try {
            return DatabaseUtils.stringForQuery(db, query, null);
        } finally {
            db.close();
        }
    }

    private Balance balance(long recordId) throws Exception {
        return run((s, c) -> InformerShimKt.getInformerShim().getBalanceRepository().fetchBalanceByLocalId(recordId, c));
    }

    /** The synchronous searches as their screens' view models, from the graph the app built at start, run them. */
    @Test
    public void searchAndHistoryFillTheCommandResultsDatabase() throws Exception {
        WorkHistoryListFragment fragment = new WorkHistoryListFragment();
        app.androidInjector().inject(fragment);
        AvailableWorkViewModel available = fragment.mVmFactory.create(AvailableWorkViewModel.class);
        available.getAvailableWos().observeForever(list -> { });
        available.setSearch("conveyor");
        await(() -> available.getAvailableWos().getValue() != null && !available.getAvailableWos().getValue().isEmpty());
        WorkHistoryListViewModel history = fragment.mVmFactory.create(WorkHistoryListViewModel.class);
        history.getWorkOrderHistoryList().observeForever(list -> { });
        history.loadWorkHistoryForAsset("P-100", "SITE1");
        await(() -> history.getWorkOrderHistoryList().getValue() != null && !history.getWorkOrderHistoryList().getValue().isEmpty());
        assertEquals("1001", history.getWorkOrderHistoryList().getValue().get(0).getWonum());
        // The history fetch leaves the search's rows alone.
        assertEquals("1006", available.getAvailableWos().getValue().get(0).getWonum());
        assertEquals(1, available.getAvailableWos().getValue().size());
    }

    /** A document fetched page by page lands in the document library; the success broadcast names that file, not the emptied scratch file. */
    @Test
    public void pagedDocumentDownloadReportsTheDeliveredFile() throws Exception {
        AtomicReference<File> reported = new AtomicReference<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                reported.set(((AttachedDocumentEvent) intent.getParcelableExtra(BroadcastConstants.EXTRA_ATTACHDOC_EVENT_INFO)).localFile);
            }
        }, new IntentFilter(BroadcastConstants.ACTION_DOWNLOAD_SUCCESS, "*/*"));
        await(() -> client.getAttachDocumentLibrary2().getCachedAttachedDocument(1751L) != null); // the initial load's copy
        // A change date newer than that copy's, so the document is fetched again, page by page.
        client.queueFileDownload("attachments/1751/pump-seal-procedure.txt", new Date(), 1751L);
        await(() -> reported.get() != null);
        assertEquals(client.getAttachDocumentLibrary2().getCachedAttachedDocument(1751L), reported.get());
        assertEquals("pump-seal-procedure.txt", reported.get().getName());
        assertTrue(reported.get().isFile());
    }

    /** A refresh of a catalog the server changed updates the stored row in place (the downtime report stops the asset). */
    @Test
    public void catalogRefreshUpdatesTheRoomRowInPlace() throws Exception {
        client.executeCommand(new CreateDowntimeCommandBusinessCase().createCommand(new StringResourceProvider(app.getResources()),
                wo(1004), "BREAKDOWN", false, AssetDowntimeViewModel.ScreenType.CHANGE_ASSET_STATUS, LocalDateTime.now(), null, null));
        Dao<QueuedJob, Long> jobs = client.getNotificationDao(QueuedJob.class);
        await(() -> jobs.queryBuilder().where().ne("type", PollAction.class.getName()).countOf() == 0);
        // What a poll queues when the server reports the catalog changed.
        client.queueAction(new CatalogRefreshAction("IWMFRAMEWORK", "ASSET", null));
        await(() -> "0".equals(catalog("select isRunning from asset where assetNum = 'CV-400'")));
        assertEquals("7", catalog("select count(*) from asset"));
    }
}
