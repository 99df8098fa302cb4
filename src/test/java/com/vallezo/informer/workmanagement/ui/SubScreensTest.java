package com.vallezo.informer.workmanagement.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.vallezo.informer.service.InformerClientService;
import com.vallezo.informer.tools.ui.barcode.BarcodeCaptureActivity;
import com.vallezo.informer.workmanagement.IWMApplication;
import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.SignedInApp;
import com.vallezo.informer.workmanagement.data.notification.model.DocLink;
import com.vallezo.informer.workmanagement.data.notification.model.FailureReport;
import com.vallezo.informer.workmanagement.data.notification.model.LabTrans;
import com.vallezo.informer.workmanagement.data.notification.model.MatUseTrans;
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The screens of the ui subfolders, each reached as the user reaches it, against the stand-in server. */
@RunWith(SignedInApp.Runner.class)
public class SubScreensTest {
    private SignedInApp app;
    private WorkOrder wo1001;

    @Before
    public void setUp() throws Exception {
        app = SignedInApp.start();
        wo1001 = (WorkOrder) client().getNotificationDao(WorkOrder.class).queryForId(1001L);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private InformerClientService client() {
        return (InformerClientService) ((IWMApplication) RuntimeEnvironment.getApplication()).getClient();
    }

    private Fragment screen() {
        return app.main().getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private <T extends View> T view(int id) {
        return screen().requireView().findViewById(id);
    }

    /** The last dialog the screen shows from its own fragment manager. */
    private View dialog() {
        List<Fragment> fs = screen().getChildFragmentManager().getFragments();
        for (int i = fs.size() - 1; i >= 0; i--) {
            if (fs.get(i) instanceof DialogFragment) return fs.get(i).requireView();
        }
        throw new AssertionError("no dialog in " + fs);
    }

    private static Bundle args(String key, long value) {
        Bundle b = new Bundle();
        b.putLong(key, value);
        return b;
    }

    private long count(Class<?> type, WorkOrder wo) throws Exception {
        return client().getNotificationDao(type).queryForEq("workorder", wo).size();
    }

    /** Taps the row that shows the text, once it shows. */
    private void tap(java.util.function.Supplier<View> root, String text) throws Exception {
        app.runUntil(() -> SignedInApp.find(root.get(), text) != null);
        View v = SignedInApp.find(root.get(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        app.idle();
    }

    private void menu(View root, int item) {
        ((Toolbar) root.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
        app.idle();
    }

    /** The scanner activity the screen started reads the code put before the camera; its result goes back to the screen. */
    private void scan(String value) throws Exception {
        app.runUntil(() -> app.top() instanceof BarcodeCaptureActivity);
        app.showToCamera(value);
        app.runUntil(() -> !(app.top() instanceof BarcodeCaptureActivity));
        app.idle();
    }

    private WorkOrder created(String description) throws Exception {
        for (Object o : client().getNotificationDao(WorkOrder.class).queryForEq("description", description)) {
            WorkOrder wo = (WorkOrder) o;
            if (wo.wonum != null) return wo;
        }
        return null;
    }

    @Test
    public void addLaborIsSentAndComesBackOnTheWorkOrder() throws Exception {
        long before = count(LabTrans.class, wo1001);
        app.navigate(R.id.addLaborFragment, args("wolocalid", wo1001.localid));
        view(R.id.save_button).performClick();
        app.runUntil(() -> app.visibleTexts().stream().anyMatch(t -> t.startsWith("Unable to save:")));
        ((EditText) view(R.id.hours_input)).setText("2");
        view(R.id.task_layout).performClick();
        app.idle();
        tap(this::dialog, "Replace the mechanical seal");
        view(R.id.save_button).performClick();
        app.runUntil(() -> client().getNotificationDao(LabTrans.class).queryForEq("actualstaskid", "20").size() == 1
                && count(LabTrans.class, wo1001) == before + 1);
        app.runUntil(() -> app.navController().getCurrentDestination().getId() == R.id.WOListFragment);
    }

    @Test
    public void addMaterialWalksStoreroomItemBalanceAndIssuesTheQuantity() throws Exception {
        long before = count(MatUseTrans.class, wo1001);
        app.navigate(R.id.add_material_base_nav_graph, args("wolocalid", wo1001.localid));
        tap(() -> screen().requireView(), "Central storeroom");
        tap(() -> screen().requireView(), "Mechanical seal 25 mm");
        tap(() -> screen().requireView(), "A-01");
        app.runUntil(() -> screen().requireView().findViewById(R.id.materialdetails_quantity_input) != null);
        ((EditText) view(R.id.materialdetails_quantity_input)).setText("10");
        app.idle();
        view(R.id.next_button).performClick();
        app.runUntil(() -> app.visibleTexts().contains("Unable to save: The quantity is more than the current balance."));
        ((EditText) view(R.id.materialdetails_quantity_input)).setText("2");
        app.idle();
        view(R.id.next_button).performClick();
        app.runUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        app.runUntil(() -> count(MatUseTrans.class, wo1001) == before + 1);
    }

    @Test
    public void addMaterialItemSearchWithARegexCharacterFiltersOnThePlainText() throws Exception {
        app.navigate(R.id.add_material_base_nav_graph, args("wolocalid", wo1001.localid));
        tap(() -> screen().requireView(), "Central storeroom");
        app.runUntil(() -> app.visibleTexts().contains("Mechanical seal 25 mm"));
        ((androidx.appcompat.widget.SearchView) view(R.id.search_view)).setQuery("pump (", false);
        app.runUntil(() -> view(R.id.empty_items).isShown() && !app.visibleTexts().contains("Mechanical seal 25 mm"));
    }

    @Test
    public void addMaterialOfARotatingItemIssuesThePickedAssetOnThePickedTask() throws Exception {
        app.navigate(R.id.add_material_base_nav_graph, args("wolocalid", wo1001.localid));
        tap(() -> screen().requireView(), "Central storeroom");
        tap(() -> screen().requireView(), "Electric motor 5 kW");
        tap(() -> screen().requireView(), "A-04");
        tap(() -> screen().requireView(), "M-150");
        view(R.id.next_button).performClick();
        app.idle();
        view(R.id.materialdetails_task_layout).performClick();
        app.idle();
        tap(() -> screen().requireView(), "Test run and check for leaks");
        view(R.id.next_button).performClick();
        app.runUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        app.runUntil(() -> {
            for (Object o : client().getNotificationDao(MatUseTrans.class).queryForEq("workorder", wo1001)) {
                if ("MOTOR-5KW".equals(((MatUseTrans) o).itemNum) && "30".equals(((MatUseTrans) o).actualsTaskId)) return true;
            }
            return false;
        });
    }

    @Test
    public void createWorkOrderWithAScannedLocation() throws Exception {
        app.navigate(R.id.create_workorder_fragment, args("parentLocalId", -1L));
        ((EditText) view(R.id.create_wo_description)).setText("Fence broken at gate");
        view(R.id.create_wo_location).performClick();
        app.idle();
        menu(dialog(), R.id.barcode);
        scan("BOILER");
        assertEquals("BOILER", ((EditText) dialog().findViewById(R.id.create_wo_location_search)).getText().toString());
        tap(this::dialog, "Boiler room");
        menu(screen().requireView(), R.id.create_work_order);
        app.runUntil(() -> created("Fence broken at gate") != null);
        assertEquals("BOILER", created("Fence broken at gate").location);
    }

    @Test
    public void quickReportCreatesCompletesAndRecordsHours() throws Exception {
        app.navigate(R.id.CreateQuickReportFragment, args("parentLocalId", -1L));
        ((EditText) view(R.id.create_wo_description)).setText("Light out in corridor");
        ((EditText) view(R.id.hours_worked_edit)).setText("1.5");
        app.idle();
        menu(screen().requireView(), R.id.create_work_order);
        app.runUntil(() -> created("Light out in corridor") != null
                && "COMP".equals(created("Light out in corridor").status)
                && count(LabTrans.class, created("Light out in corridor")) == 1);
    }

    @Test
    public void quickReportRecordsTheChosenFailureUploadsTheAttachedFileAndAssignsTheUser() throws Exception {
        java.io.File doc = new java.io.File(app.main().getCacheDir(), "seal note.txt");
        java.nio.file.Files.write(doc.toPath(), "seal leaking".getBytes());
        app.navigate(R.id.CreateQuickReportFragment, args("parentLocalId", -1L));
        ((EditText) view(R.id.create_wo_description)).setText("Pump seal leaking");
        view(R.id.failure_report_header).performClick();
        app.idle();
        for (String code : new String[] {"Pump failures", "Leaking", "Seal worn", "Replace seal"}) tap(this::dialog, code);
        menu(dialog(), R.id.save);
        view(R.id.floating_action_button).performClick();
        view(R.id.menu_attach_document).performClick();
        app.runUntil(() -> app.systemScreen() != null && Intent.ACTION_GET_CONTENT.equals(app.systemScreen().getAction()));
        app.finishSystemScreen(Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(doc)));
        tap(() -> view(R.id.attachments_row), "1");
        app.runUntil(() -> ((ViewGroup) dialog().findViewById(R.id.docs_recycler)).getChildCount() == 1);
        menu(screen().requireView(), R.id.create_work_order);
        app.runUntil(() -> created("Pump seal leaking") != null && "COMP".equals(created("Pump seal leaking").status)
                && "jdoe".equals(created("Pump seal leaking").lead)
                // the report and the file stay under the new work order's first local id (the create's answer re-keys only labor, material and logs)
                && client().getNotificationDao(FailureReport.class).queryForEq("failurecode", "REPLSEAL").size() == 1
                && client().getNotificationDao(DocLink.class).queryForEq("document", "seal_note.txt").size() == 1);
    }

    @Test
    public void serviceRequestNeedsALocationAndTakesThePickedPriorityLocationAndAsset() throws Exception {
        app.navigate(R.id.create_servicerequest_fragment, args("parentLocalId", -1L));
        ((EditText) view(R.id.create_wo_description)).setText("Water on the floor");
        view(R.id.create_srvreq_priority).performClick();
        app.idle();
        tap(this::dialog, "High");
        app.runUntil(() -> SignedInApp.find(view(R.id.create_srvreq_priority), "2") != null);
        menu(screen().requireView(), R.id.create_work_order);
        String missing = app.main().getString(R.string.missing_location);
        app.runUntil(() -> missing.equals(ShadowToast.getTextOfLatestToast()));
        view(R.id.create_wo_location).performClick();
        app.idle();
        tap(this::dialog, "Boiler room");
        view(R.id.create_wo_asset).performClick();
        app.idle();
        tap(this::dialog, "Gas boiler 200");
        menu(screen().requireView(), R.id.create_work_order);
        app.runUntil(() -> app.navController().getCurrentDestination().getId() == R.id.WOListFragment);
    }

    /** Zoomed out, the two work orders near each other make one cluster on the map. */
    @Test
    public void aTappedMapClusterListsItsWorkOrdersUntilBack() throws Exception {
        view(R.id.map).performClick();
        app.runUntil(() -> app.map() != null && app.map().titles().size() == 2);
        app.map().zoomTo(14);
        app.runUntil(() -> app.map().titles().equals(java.util.Arrays.asList("")));
        app.map().tap("");
        app.runUntil(() -> view(R.id.location_list_layout).isShown()
                && ((androidx.recyclerview.widget.RecyclerView) view(R.id.location_work_orders)).getAdapter().getItemCount() == 2);
        app.main().onBackPressed();
        app.idle();
        assertEquals(false, view(R.id.location_list_layout).isShown());
        assertEquals(true, view(R.id.map_view).isShown());
        app.main().onBackPressed();
        app.idle();
        assertEquals(false, view(R.id.map_view).isShown());
    }

    /** What the caller of the redline screen is told when the drawing is saved. */
    public static class Done implements OnDrawingCompleteCallback {
        static boolean called;
        @Override
        public Object onDrawingComplete(kotlin.coroutines.Continuation<? super kotlin.Unit> c) {
            called = true;
            return kotlin.Unit.INSTANCE;
        }
    }

    @Test
    public void redlineDrawsOnThePhotoAndSavesIt() throws Exception {
        java.io.File in = new java.io.File(app.main().getFilesDir(), "photo.png");
        java.io.File out = new java.io.File(app.main().getFilesDir(), "photo-redline.png");
        try (java.io.FileOutputStream s = new java.io.FileOutputStream(in)) {
            android.graphics.Bitmap.createBitmap(80, 60, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, s);
        }
        Bundle b = new Bundle();
        b.putString("inputPath", in.getPath());
        b.putString("outputPath", out.getPath());
        b.putSerializable("onComplete", new Done());
        app.navigate(R.id.redLine, b);
        View redline = view(R.id.redline);
        app.runUntil(() -> redline.getWidth() > 0);
        long t = android.os.SystemClock.uptimeMillis();
        redline.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        redline.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 40, 30, 0));
        redline.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, 40, 30, 0));
        menu(screen().requireView(), R.id.done);
        app.runUntil(() -> Done.called && app.navController().getCurrentDestination().getId() == R.id.WOListFragment);
        assertEquals(80, android.graphics.BitmapFactory.decodeFile(out.getPath()).getWidth());
    }

    @Test
    public void failureReportContinuesTheStoredReportAndIsRecorded() throws Exception {
        app.navigate(R.id.failureListFragment, args("wolocalid", wo1001.localid));
        // the work order's report (class PUMPS, problem Leaking) is shown; its causes are offered
        app.runUntil(() -> app.visibleTexts().contains("Select Cause"));
        tap(() -> view(R.id.failureitems), "Seal worn");
        tap(() -> view(R.id.failureitems), "Replace seal");
        menu(screen().requireView(), R.id.save);
        app.runUntil(() -> {
            for (Object o : client().getNotificationDao(FailureReport.class).queryForEq("workorder", wo1001)) {
                if ("REPLSEAL".equals(((FailureReport) o).failureCode) && ((FailureReport) o).valid) return true;
            }
            return false;
        });
    }
}
