package com.vallezo.informer.workmanagement.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;

import com.vallezo.informer.workmanagement.NavGraphDirections;
import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.SignedInApp;
import com.vallezo.informer.workmanagement.data.notification.model.LabTrans;
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder;

import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** The actions on a work order, from its detail screen, through their commands to the stand-in server and back. */
@RunWith(SignedInApp.Runner.class)
public class WorkOrderActionsTest {
    private SignedInApp app;
    private long localId;

    @Before
    public void openDetail() throws Exception {
        app = SignedInApp.start();
        app.runUntil(() -> SignedInApp.find(app.main().getWindow().getDecorView(), "Work order 1001") != null);
        View row = SignedInApp.find(app.main().getWindow().getDecorView(), "Work order 1001");
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        app.runUntil(() -> app.navController().getCurrentDestination().getId() == R.id.woDetailFragment && wo() != null);
        app.runUntil(() -> screen() instanceof WoDetailTabbedFragment);
        localId = wo().getLocalId();
    }

    @After
    public void tearDown() {
        if (app != null) {
            app.stop();
        }
    }

    /** The screen on top of the navigation host. */
    Fragment screen() {
        return app.main().getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The work order as the screens share it (NavFragmentViewModel, following the local database). */
    WorkOrder wo() {
        Fragment host = app.main().getSupportFragmentManager().findFragmentById(R.id.container);
        return new androidx.lifecycle.ViewModelProvider(host).get(NavFragmentViewModel.class).getWoLiveData().getValue();
    }

    void go(NavDirections d) {
        app.navController().navigate(d);
        app.idle();
    }

    /** Taps the detail's view with this id, as the user reaches the action. */
    void click(int id) throws Exception {
        app.runUntil(() -> app.main().findViewById(id) != null && app.main().findViewById(id).isShown());
        app.main().findViewById(id).performClick();
        app.idle();
    }

    /** Taps the shown row with this text. */
    void tap(String text) throws Exception {
        app.runUntil(() -> shown(text) != null);
        View v = shown(text);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        app.idle();
    }

    /** The view showing this text in the top dialog (a sheet), else in the activity. */
    View shown(String text) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View v = d != null && d.isShowing() ? SignedInApp.find(d.getWindow().getDecorView(), text) : null;
        return v != null ? v : SignedInApp.find(app.main().getWindow().getDecorView(), text);
    }

    void menu(int id) {
        shadowOf(app.main()).clickMenuItem(id);
        app.idle();
    }

    @Test
    public void changeStatusNeedsAStatusThenReachesServerAndDetail() throws Exception {
        click(R.id.wo_status_layout);
        menu(R.id.action_confirm);
        assertEquals(app.main().getString(R.string.select_status), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.changeStatusFragment, app.navController().getCurrentDestination().getId());

        tap("INPRG");
        menu(R.id.action_confirm);
        app.runUntil(() -> app.navController().getCurrentDestination().getId() == R.id.woDetailFragment);
        app.runUntil(() -> "INPRG".equals(wo().status));
    }

    @Test
    public void changePriorityReachesServerAndDetail() throws Exception {
        click(R.id.wo_priority_layout);
        tap("1");
        app.runUntil(() -> app.navController().getCurrentDestination().getId() == R.id.woDetailFragment);
        app.runUntil(() -> Integer.valueOf(1).equals(wo().priority));
    }

    @Test
    public void reassignToAPersonReachesServer() throws Exception {
        click(R.id.wo_assignee_layout);
        tap("Robin Lee");
        app.runUntil(() -> app.navController().getCurrentDestination().getId() == R.id.woDetailFragment);
        app.runUntil(() -> "RLEE".equals(wo().lead));
    }

    @Test
    public void workLogNeedsADescriptionThenReachesServerAndDetail() throws Exception {
        click(R.id.floating_action_button);
        click(R.id.add_work_log);
        android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) screen().requireView().findViewById(R.id.toolbar)).getMenu();
        assertFalse(menu.findItem(R.id.save).isEnabled());
        ((TextView) screen().requireView().findViewById(R.id.worklog_description)).setText("Seal replaced");
        app.idle();
        assertTrue(menu.findItem(R.id.save).isEnabled());
        menu(R.id.save);
        app.runUntil(() -> app.navController().getCurrentDestination().getId() == R.id.woDetailFragment);
        app.runUntil(() -> app.visibleTexts().contains("Seal replaced"));
    }

    /** The detail's asset or location sheet, then one of its actions. */
    void sheet(String row, String action) throws Exception {
        tap(row);
        tap(action);
    }

    void setDate(int id, int hour) {
        ((com.vallezo.informer.workmanagement.ui.common.DateTimeView) screen().requireView().findViewById(id))
                .getOnDateTimeSetListener().onDateTimeSet(org.threeten.bp.LocalDateTime.of(2025, 3, 4, hour, 0));
    }

    void yes() {
        android.app.AlertDialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        if (d != null) {
            d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                    .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
        app.idle();
    }

    void toolbarMenu(int id) {
        toolbarWith(screen().requireView(), id).getMenu().performIdentifierAction(id, 0);
        app.idle();
    }

    static androidx.appcompat.widget.Toolbar toolbarWith(View v, int item) {
        if (v instanceof androidx.appcompat.widget.Toolbar && ((androidx.appcompat.widget.Toolbar) v).getMenu().findItem(item) != null) {
            return (androidx.appcompat.widget.Toolbar) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            androidx.appcompat.widget.Toolbar t = toolbarWith(((ViewGroup) v).getChildAt(i), item);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    @Test
    public void assetSheetShowsAssetAndItsHistorySearchedOnServer() throws Exception {
        sheet("P-100", "View asset history");
        tap("Pump impeller cleaned");
        app.runUntil(() -> app.navController().getCurrentDestination().getId() == R.id.woHistoryDetailFragment
                && app.visibleTexts().contains("Pump impeller cleaned"));
    }

    @Test
    public void assetStatusNeedsADateThenReachesServer() throws Exception {
        sheet("P-100", "Change asset status");
        toolbarMenu(R.id.action_confirm);
        assertEquals("The dates are required", ShadowToast.getTextOfLatestToast());
        setDate(R.id.statustime, 9);
        clickCheckBox(screen().requireView());
        toolbarMenu(R.id.action_confirm);
        app.runUntil(() -> app.navController().getCurrentDestination().getId() == R.id.woDetailFragment);
        app.runUntil(() -> Boolean.FALSE.equals(wo().assetRunning));
    }

    static boolean clickCheckBox(View v) {
        if (v instanceof android.widget.CheckBox) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickCheckBox(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void downtimeNeedsStartBeforeEndThenReachesServer() throws Exception {
        sheet("P-100", "Report downtime");
        setDate(R.id.startime, 11);
        setDate(R.id.endtime, 9);
        toolbarMenu(R.id.action_confirm);
        assertEquals("The start is after the end", ShadowToast.getTextOfLatestToast());
        setDate(R.id.endtime, 12);
        toolbarMenu(R.id.action_confirm);
        app.runUntil(() -> app.navController().getCurrentDestination().getId() == R.id.woDetailFragment);
        app.runUntil(() -> recorded("downtimeReports").toString().contains("P-100"));
    }

    @Test
    public void downtimeStartReachesServerAsTheLocalTimeInAZoneOffUtc() throws Exception {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Amsterdam"));
        try {
            sheet("P-100", "Report downtime");
            setDate(R.id.startime, 11);
            setDate(R.id.endtime, 12);
            toolbarMenu(R.id.action_confirm);
            app.runUntil(() -> recorded("downtimeReports").toString().contains("P-100"));
            Object start = ((java.util.Map<?, ?>) ((java.util.List<?>) recorded("downtimeReports")).get(0)).get("start");
            assertEquals(java.time.LocalDateTime.of(2025, 3, 4, 11, 0).atZone(java.time.ZoneId.of("Europe/Amsterdam")).toInstant(),
                    java.time.OffsetDateTime.parse((String) start).toInstant());
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    /** What the stand-in server's store holds under this name (downtimeReports, serviceRequests, wos). */
    Object recorded(String name) throws Exception {
        java.lang.reflect.Field store = app.server().getClass().getDeclaredField("store");
        store.setAccessible(true);
        Object st = store.get(app.server());
        java.lang.reflect.Field list = st.getClass().getDeclaredField(name);
        list.setAccessible(true);
        return list.get(st);
    }

    /** A field of a work order as the stand-in server holds it. */
    Object serverWo(long id, String field) throws Exception {
        Object wo = ((java.util.Map<?, ?>) recorded("wos")).get(id);
        java.lang.reflect.Method get = wo.getClass().getDeclaredMethod("get", String.class);
        get.setAccessible(true);
        return get.invoke(wo, field);
    }

    /** The DOCINFOIDs of a work order's doclinks as the stand-in server holds them. */
    java.util.List<String> serverDocInfoIds(long id) throws Exception {
        Object wo = ((java.util.Map<?, ?>) recorded("wos")).get(id);
        java.lang.reflect.Field rels = wo.getClass().getDeclaredField("rels");
        rels.setAccessible(true);
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (Object link : ((java.util.Map<?, java.util.List<?>>) rels.get(wo)).getOrDefault("DOCLINKS", java.util.List.of())) {
            java.lang.reflect.Method get = link.getClass().getDeclaredMethod("get", String.class);
            get.setAccessible(true);
            ids.add((String) get.invoke(link, "DOCINFOID"));
        }
        return ids;
    }

    /** A one-chunk file is uploaded at once; the attach command that follows it names the server's id of that file. */
    @Test
    public void smallFileFromTheAddMenuIsAttachedUnderTheServersId() throws Exception {
        java.io.File doc = new java.io.File(app.main().getCacheDir(), "seal note.txt");
        java.nio.file.Files.write(doc.toPath(), "seal leaking at the shaft".getBytes());
        click(R.id.floating_action_button);
        click(R.id.add_file);
        shadowOf(app.main()).receiveResult(new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT).setType("*/*"),
                android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(doc)));
        com.j256.ormlite.dao.Dao<com.vallezo.informer.workmanagement.data.notification.model.DocLink, ?> links =
                com.vallezo.informer.service.InformerClient.getInstanceOrThrow(app.main())
                        .getNotificationDao(com.vallezo.informer.workmanagement.data.notification.model.DocLink.class);
        app.runUntil(() -> links.queryForEq("document", "seal_note.txt").size() == 1
                && serverDocInfoIds(1001L).contains(String.valueOf(links.queryForEq("document", "seal_note.txt").get(0).docInfoId)));
    }

    @Test
    public void changeThenRemoveAssetReachServer() throws Exception {
        sheet("P-100", "Change asset");
        tap("P-101");
        yes();
        app.runUntil(() -> "P-101".equals(wo().assetnum));
        sheet("P-101", "Change asset");
        toolbarMenu(R.id.clear_selection);
        yes();
        app.runUntil(() -> wo().assetnum == null);
    }

    @Test
    public void locationSheetChangesRemovesAndShowsHistory() throws Exception {
        sheet("PUMPHOUSE", "View location history");
        app.runUntil(() -> app.visibleTexts().contains("Pump impeller cleaned"));
        app.navController().navigateUp();
        app.idle();
        sheet("PUMPHOUSE", "Change location");
        tap("BOILER");
        yes();
        app.runUntil(() -> "BOILER".equals(wo().location));
        sheet("BOILER", "Change location");
        toolbarMenu(R.id.clear_selection);
        yes();
        app.runUntil(() -> wo().location == null);
    }
    @Test
    public void availableWorkSearchedOnServerThenAssignedToMe() throws Exception {
        app.navigate(R.id.available_work_fragment, null);
        ((TextView) screen().requireView().findViewById(R.id.search_view)).setText("extinguisher");
        app.idle();
        assertTrue(app.visibleTexts().contains("Submit to search the server"));
        screen().requireView().findViewById(R.id.search_button).performClick();
        tap("Inspect fire extinguishers in building A");
        app.runUntil(() -> app.navController().getCurrentDestination().getId() == R.id.available_work_detail_fragment);
        toolbarMenu(R.id.assign_to_me);
        yes();
        app.runUntil(() -> app.main().getString(R.string.assigned_to_self).equals(ShadowToast.getTextOfLatestToast()));
        app.runUntil(() -> "JDOE".equals(serverWo(1005L, "LEAD")));
    }

    @Test
    public void laborTimerStartsPausesAndBooksLabor() throws Exception {
        toolbarMenu(R.id.start_timer);
        android.app.Dialog start = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        start.findViewById(R.id.timer_for_workorder).performClick();
        start.findViewById(R.id.ok_button).performClick();
        tap("Pause");
        tap("Resume");
        tap("Finish");
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.save_button).performClick();
        app.runUntil(() -> "Labor added".equals(ShadowToast.getTextOfLatestToast()));
        app.runUntil(() -> recordedLabor() > 0);
    }

    long recordedLabor() throws Exception {
        return com.vallezo.informer.service.InformerClient.getInstanceOrThrow(app.main())
                .getNotificationDao(com.vallezo.informer.workmanagement.data.notification.model.LabTrans.class)
                .queryForEq("laborcode", "JDOE").size();
    }

    /** The hours of JDOE's labor booked in the test (all but the server's earlier record 1301). */
    java.util.List<Double> bookedHours() throws Exception {
        java.util.List<Double> hours = new java.util.ArrayList<>();
        for (LabTrans lt : com.vallezo.informer.service.InformerClient.getInstanceOrThrow(app.main())
                .getNotificationDao(LabTrans.class).queryForEq("laborcode", "JDOE")) {
            if (!Long.valueOf(1301).equals(lt.labTransId)) {
                hours.add(lt.regularHrs);
            }
        }
        return hours;
    }

    /** Starts the labor timer on the work order and runs until it shows. */
    void startTimer() throws Exception {
        toolbarMenu(R.id.start_timer);
        android.app.Dialog start = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        start.findViewById(R.id.timer_for_workorder).performClick();
        start.findViewById(R.id.ok_button).performClick();
        app.runUntil(() -> shown("Pause") != null);
    }

    void saveLabor() {
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.save_button).performClick();
    }

    /** Finish and Save read the time from Joda's clock, which the test moves on. */
    @Test
    public void laborTimerBooksTheTimeUpToFinishNotWhileTheDialogStaysOpen() throws Exception {
        startTimer();
        try {
            org.joda.time.DateTimeUtils.setCurrentMillisOffset(3600000L); // an hour's work
            tap("Finish");
            org.joda.time.DateTimeUtils.setCurrentMillisOffset(7200000L); // the dialog stays open another hour
            saveLabor();
            app.runUntil(() -> bookedHours().size() == 1);
        } finally {
            org.joda.time.DateTimeUtils.setCurrentMillisSystem();
        }
        assertEquals(1.0, bookedHours().get(0), 0.01);
    }

    /** A running pause is measured on the system clock, so here real time passes. */
    @Test
    public void laborTimerFinishedWhilePausedBooksTheTimeBeforeThePause() throws Exception {
        startTimer();
        Thread.sleep(1100); // a second's work
        tap("Pause");
        tap("Finish");
        Thread.sleep(2000); // the dialog stays open
        saveLabor();
        app.runUntil(() -> bookedHours().size() == 1);
        assertTrue(bookedHours().get(0) * 3600 >= 1);
    }

    /** The task's rows leave the device (a sync drops them) while its timer runs. */
    @Test
    public void laborTimerForATaskNoLongerOnTheDeviceShowsAnErrorOnSave() throws Exception {
        toolbarMenu(R.id.start_timer);
        android.app.Dialog start = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        start.findViewById(R.id.timer_for_tasks).performClick();
        tap("Replace the mechanical seal");
        start.findViewById(R.id.ok_button).performClick();
        app.runUntil(() -> shown("Pause") != null);
        com.j256.ormlite.dao.Dao<com.vallezo.informer.workmanagement.data.notification.model.Task, Long> tasks =
                com.vallezo.informer.service.InformerClient.getInstanceOrThrow(app.main())
                        .getNotificationDao(com.vallezo.informer.workmanagement.data.notification.model.Task.class);
        tasks.delete(tasks.queryForAll());
        tap("Finish");
        saveLabor();
        app.runUntil(() -> shown(app.main().getString(R.string.no_task_provided)) != null);
        assertTrue(bookedHours().isEmpty());
    }

    @Test
    public void longDescriptionShowsTheHtmlUnderItsIdentifier() throws Exception {
        go(NavGraphDirections.Companion.actionGlobalLongDescriptionFragment("<p>Seal kit SEAL-25</p>", "1001 long description"));
        assertTrue(app.visibleTexts().contains("1001 long description"));
        android.webkit.WebView web = screen().requireView().findViewById(R.id.web_view);
        String data = shadowOf(web).getLastLoadData().data;
        assertEquals("<p>Seal kit SEAL-25</p>", new String(android.util.Base64.decode(data, 0), "UTF-8"));
    }

    @Test
    public void serviceRequestFromTheDetailReachesServer() throws Exception {
        click(R.id.floating_action_button);
        click(R.id.add_service_request);
        ((TextView) screen().requireView().findViewById(R.id.create_wo_description)).setText("Pump room light flickers");
        toolbarMenu(R.id.create_work_order);
        app.runUntil(() -> app.navController().getCurrentDestination().getId() == R.id.woDetailFragment);
        app.runUntil(() -> recorded("serviceRequests").toString().contains("Pump room light flickers"));
    }
}
