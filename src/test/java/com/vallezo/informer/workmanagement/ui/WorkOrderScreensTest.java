package com.vallezo.informer.workmanagement.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.vallezo.informer.tools.ui.barcode.BarcodeCaptureActivity;
import com.vallezo.informer.workmanagement.IWMApplication;
import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.SignedInApp;
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/** The work-order list and the work-order detail, signed in as jdoe against the stand-in server. */
@RunWith(SignedInApp.Runner.class)
public class WorkOrderScreensTest {
    private SignedInApp app;

    @Before
    public void setUp() throws Exception {
        app = SignedInApp.start();
    }

    @After
    public void tearDown() {
        if (app != null) {
            app.stop();
        }
    }

    private View view(int id) {
        return app.main().findViewById(id);
    }

    /** The work-order numbers the list's adapter holds, in order. */
    private List<String> wonums(int listId) {
        List<String> wonums = new ArrayList<>();
        for (Object wo : ((ListAdapter<?, ?>) ((RecyclerView) view(listId)).getAdapter()).getCurrentList()) {
            wonums.add(((WorkOrder) wo).wonum);
        }
        return wonums;
    }


    /** The texts shown under a view, in layout order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Clicks the nearest clickable view holding the text, as a finger on that row would. */
    private void click(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        app.idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private Fragment current() {
        return app.main().getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The sheet the list shows under the tag, once its rows are there. */
    private View sheet(String tag) throws Exception {
        app.runUntil(() -> current().getChildFragmentManager().findFragmentByTag(tag) != null
                && current().getChildFragmentManager().findFragmentByTag(tag).getView() != null);
        return current().getChildFragmentManager().findFragmentByTag(tag).getView();
    }

    @Test
    public void listShowsMyWorkOrdersAndSearchNarrowsIt() throws Exception {
        app.runUntil(() -> wonums(R.id.work_orders).size() == 4);
        assertEquals(Arrays.asList("1001", "1002", "1003", "1004"), wonums(R.id.work_orders));
        assertTrue(app.visibleTexts().contains("Replace leaking pump seal"));

        SearchView search = (SearchView) view(R.id.search_view);
        search.setQuery("PUMP", false);
        app.runUntil(() -> wonums(R.id.work_orders).equals(Arrays.asList("1001")));
        search.setQuery("no such work", false);
        app.runUntil(() -> wonums(R.id.work_orders).isEmpty());
    }

    @Test
    public void searchTextWithARegexCharacterIsMatchedAsPlainText() throws Exception {
        app.runUntil(() -> wonums(R.id.work_orders).size() == 4);
        SearchView search = (SearchView) view(R.id.search_view);
        search.setQuery("pump (", false);
        app.runUntil(() -> wonums(R.id.work_orders).isEmpty());
        search.setQuery("PUMP", false);
        app.runUntil(() -> wonums(R.id.work_orders).equals(Arrays.asList("1001")));
    }

    @Test
    public void categorySheetCountsAndFiltersAndSortFieldAndDirectionOrderTheList() throws Exception {
        app.runUntil(() -> wonums(R.id.work_orders).size() == 4);
        view(R.id.category).performClick();
        View categories = sheet("WoCategoryBottomSheet");
        app.runUntil(() -> texts(categories).containsAll(Arrays.asList("All", "4", "In progress", "Waiting on approval")));
        List<String> shown = texts(categories);
        assertEquals("1", shown.get(shown.indexOf("In progress") + 1));
        click(categories, "In progress");
        app.runUntil(() -> wonums(R.id.work_orders).equals(Arrays.asList("1002")));
        assertEquals("In progress", ((TextView) view(R.id.category)).getText().toString());

        view(R.id.category).performClick();
        click(sheet("WoCategoryBottomSheet"), "All");
        view(R.id.sort_by).performClick();
        click(sheet("WoSortByBottomSheet"), "Priority");
        app.runUntil(() -> wonums(R.id.work_orders).equals(Arrays.asList("1004", "1001", "1002", "1003")));
        view(R.id.order_arrow).performClick();
        app.runUntil(() -> wonums(R.id.work_orders).equals(Arrays.asList("1003", "1002", "1001", "1004")));
    }

    /** A category row rebound to another option, as the list does with a row it recycles, follows only that option's count. */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void categoryRowReboundToAnotherOptionShowsOnlyThatOptionsCount() throws Exception {
        app.runUntil(() -> wonums(R.id.work_orders).size() == 4);
        view(R.id.category).performClick();
        View categories = sheet("WoCategoryBottomSheet");
        app.runUntil(() -> texts(categories).containsAll(Arrays.asList("All", "4", "In progress", "1")));
        RecyclerView choices = categories.findViewById(R.id.choices);
        DialogItemListAdapter<?> adapter = (DialogItemListAdapter<?>) choices.getAdapter();
        List<String> titles = new ArrayList<>();
        for (DialogItemOption<?> option : adapter.getCurrentList()) {
            titles.add(option.getTitle());
        }
        RecyclerView.ViewHolder row = choices.findViewHolderForAdapterPosition(titles.indexOf("All"));
        ((RecyclerView.Adapter) adapter).bindViewHolder(row, titles.indexOf("In progress"));
        app.idle();
        assertEquals(Arrays.asList("In progress", "1"), texts(row.itemView));

        ((androidx.lifecycle.MutableLiveData<String>) adapter.getOptionTotalMap().get("All")).setValue("5");
        app.idle();
        assertEquals(Arrays.asList("In progress", "1"), texts(row.itemView));
    }

    @Test
    public void mapModeShowsTheWorkOrdersMarkersAndAnInfoWindowOpensOne() throws Exception {
        app.runUntil(() -> wonums(R.id.work_orders).size() == 4);
        view(R.id.map).performClick();
        app.idle();
        assertTrue(view(R.id.map_view).isShown());
        List<String> marked = Arrays.asList("Replace leaking pump seal", "Quarterly inspection of rooftop HVAC");
        app.runUntil(() -> app.map().titles().size() == 2 && app.map().titles().containsAll(marked));
        app.map().tapInfoWindow("Replace leaking pump seal");
        app.runUntil(() -> view(R.id.tab_layout) != null && app.visibleTexts().contains("Pump house"));
    }

    /** The stand-in server's current value of a field of the work order or task with the id. */
    private String serverField(long id, String field) throws Exception {
        Field store = StandInServer.class.getDeclaredField("store");
        store.setAccessible(true);
        Method findWo = store.getType().getDeclaredMethod("findWo", long.class);
        findWo.setAccessible(true);
        Object[] found = (Object[]) findWo.invoke(store.get(app.server()), id);
        Object record = found[1] != null ? found[1] : found[0];
        Method get = record.getClass().getDeclaredMethod("get", String.class);
        get.setAccessible(true);
        return (String) get.invoke(record, field);
    }

    /** Opens 1001 from the list, as a tap on its row does. */
    private void openWorkOrder1001() throws Exception {
        app.runUntil(() -> wonums(R.id.work_orders).size() == 4);
        ((RecyclerView) view(R.id.work_orders)).findViewHolderForAdapterPosition(0).itemView.performClick();
        app.runUntil(() -> view(R.id.tab_layout) != null && app.visibleTexts().contains("Replace leaking pump seal"));
    }

    /** Shows the detail tab with the label and runs until it shows the text. */
    private void tab(String label, String text) throws Exception {
        TabLayout tabs = (TabLayout) view(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (label.equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                ((ViewPager2) view(R.id.view_pager)).setCurrentItem(i, false);
            }
        }
        app.runUntil(() -> app.visibleTexts().contains(text));
    }

    @Test
    public void rowOpensTheDetailWhoseTabsShowTheWorkOrder() throws Exception {
        openWorkOrder1001();
        assertTrue(app.visibleTexts().contains("Work order 1001"));
        tab("Tasks", "Replace the mechanical seal");
        tab("Hazards", "Lock out and tag out the motor supply");
        tab("Actuals", "Lithium grease cartridge");
        tab("Docs", "Seal replacement procedure");
    }

    @Test
    public void detailsTabLeadsToTheLongDescriptionAndTheStatusChange() throws Exception {
        openWorkOrder1001();
        view(R.id.wo_long_description_button).performClick();
        app.runUntil(() -> destination() == R.id.longDescriptionFragment);
        assertTrue(app.navController().getCurrentBackStackEntry().getArguments().getString("longDescText").startsWith("Operator reports"));
        app.navController().popBackStack();
        app.runUntil(() -> view(R.id.wo_status_layout) != null);
        view(R.id.wo_status_layout).performClick();
        app.runUntil(() -> destination() == R.id.changeStatusFragment);
        assertEquals("APPR", app.navController().getCurrentBackStackEntry().getArguments().getString("currentStatus"));
    }

    @Test
    public void taskStatusChangeIsQueuedAndReachesTheServer() throws Exception {
        openWorkOrder1001();
        tab("Tasks", "Replace the mechanical seal");
        click(view(R.id.view_pager), "Replace the mechanical seal");
        Toolbar toolbar = (Toolbar) view(R.id.toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.submit_task_changes).isVisible());
        assertEquals("APPR", serverField(1102, "STATUS"));
        toolbar.getMenu().performIdentifierAction(R.id.submit_task_changes, 0);
        app.runUntil(() -> "COMP".equals(serverField(1102, "STATUS")));
        app.runUntil(() -> !toolbar.getMenu().findItem(R.id.submit_task_changes).isVisible());
    }

    @Test
    public void documentDownloadsAndOpensInAViewer() throws Exception {
        openWorkOrder1001();
        tab("Docs", "Seal replacement procedure");
        RecyclerView docs = (RecyclerView) view(R.id.docs_recycler_view);
        app.runUntil(() -> ((WODetailViewModel.DocLinkWithFile) ((ListAdapter<?, ?>) docs.getAdapter()).getCurrentList().get(0)).getFile() != null);
        docs.findViewById(R.id.card).performClick();
        Intent view = shadowOf(app.main()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
        assertEquals("com.vallezo.informer.workmanagement.fileprovider", view.getData().getAuthority());
    }

    private int destination() {
        return app.navController().getCurrentDestination().getId();
    }

    @Test
    public void createMenuQueueButtonAndDrawerLeadToTheirScreens() throws Exception {
        app.runUntil(() -> wonums(R.id.work_orders).size() == 4);
        view(R.id.floating_action_button).performClick();
        app.idle();
        assertTrue(view(R.id.add_menu).isShown());
        view(R.id.create_quick_report).performClick();
        app.runUntil(() -> destination() == R.id.CreateQuickReportFragment);
        app.navController().popBackStack();
        app.idle();
        view(R.id.floating_action_button).performClick();
        view(R.id.create_work_order).performClick();
        app.runUntil(() -> destination() == R.id.create_workorder_fragment);
        app.navController().popBackStack();
        app.idle();

        ImageButton queue = (ImageButton) view(R.id.queue);
        assertEquals(R.drawable.ic_queue_empty, shadowOf(queue.getDrawable()).getCreatedFromResId());
        queue.performClick();
        app.runUntil(() -> app.top() instanceof IWMQueueManagementActivity);
        app.top().finish();
        app.runUntil(() -> app.top() instanceof MainActivity);

        assertTrue(((TextView) view(R.id.username)).length() > 0);
        ((NavigationView) view(R.id.nav_view)).getMenu().performIdentifierAction(R.id.aboutFragment, 0);
        app.runUntil(() -> destination() == R.id.aboutFragment);
    }

    @Test
    public void signOutFromTheDrawerAsksThenEndsTheSession() throws Exception {
        ((NavigationView) view(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
        app.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainActivity main = app.main();
        app.runUntil(main::isFinishing);
        assertFalse(((IWMApplication) RuntimeEnvironment.getApplication()).getClient().isLoggedIn());
    }

    @Test
    public void detailAddMenuLeadsToTheActionScreens() throws Exception {
        openWorkOrder1001();
        view(R.id.floating_action_button).performClick();
        app.idle();
        view(R.id.add_work_log).performClick();
        app.runUntil(() -> destination() == R.id.addWorkLogFragment);
        app.navController().popBackStack();
        app.runUntil(() -> destination() == R.id.woDetailFragment);
        view(R.id.floating_action_button).performClick();
        view(R.id.create_followup_workorder).performClick();
        app.runUntil(() -> destination() == R.id.create_workorder_fragment);
        assertTrue(app.navController().getCurrentBackStackEntry().getArguments().getLong("parentLocalId") > 0);
    }

    @Test
    public void addPhotoTakesAPictureThenOpensItForRedlining() throws Exception {
        openWorkOrder1001();
        view(R.id.floating_action_button).performClick();
        view(R.id.add_photo).performClick();
        app.runUntil(() -> app.systemScreen() != null);
        Intent camera = app.systemScreen();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(app.main().getFilesDir(), photo.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        app.finishSystemScreen(Activity.RESULT_OK, null);
        app.runUntil(() -> destination() == R.id.redLine);
        assertEquals(file.getPath(), app.navController().getCurrentBackStackEntry().getArguments().getString("inputPath"));
    }

    @Test
    @Config(qualifiers = "sw600dp-w960dp-h720dp")
    public void tabletListSplitsWithTheMapAndOpensTheDetail() throws Exception {
        app.runUntil(() -> wonums(R.id.work_orders).size() == 4);
        assertTrue(view(R.id.map_frame).isShown() && view(R.id.work_orders).isShown());
        view(R.id.map_maximize).performClick();
        app.idle();
        assertFalse(view(R.id.work_orders).isShown());
        view(R.id.map_minimize).performClick();
        app.idle();
        assertTrue(view(R.id.work_orders).isShown() && !view(R.id.map_frame).isShown());
        openWorkOrder1001();
        tab("Tasks", "Replace the mechanical seal");
    }

    @Test
    public void barcodeScanBecomesTheSearch() throws Exception {
        app.runUntil(() -> wonums(R.id.work_orders).size() == 4);
        view(R.id.barcode).performClick();
        app.runUntil(() -> app.top() instanceof BarcodeCaptureActivity);
        app.showToCamera("1003");
        app.runUntil(() -> app.top() instanceof MainActivity);
        app.runUntil(() -> wonums(R.id.work_orders).equals(Arrays.asList("1003")));
    }
}
