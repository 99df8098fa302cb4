package com.vallezo.informer.workmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.PreferenceFragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;
import com.j256.ormlite.dao.Dao;
import com.vallezo.informer.model.CommandAction;
import com.vallezo.informer.model.QueuedJob;
import com.vallezo.informer.service.InformerClient;
import com.vallezo.informer.tools.prefs.InformerAdvancedSettingsActivity;
import com.vallezo.informer.tools.prefs.MaximoHostPrefs;
import com.vallezo.informer.tools.ui.BaseQueueActivity;
import com.vallezo.informer.tools.ui.InitialLoadActivity;
import com.vallezo.informer.util.BaseActivityLifecycleCallbacks;
import com.vallezo.informer.workmanagement.framework.IWMLoginActivity;
import com.vallezo.informer.workmanagement.ui.IWMQueueManagementActivity;
import com.vallezo.informer.workmanagement.ui.MainActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The session's screens: sign-in gate, sign-out, unlock after inactivity, settings, queue and about. */
@RunWith(SignedInApp.Runner.class)
public class SessionScreensTest {
    private SignedInApp app;

    @After
    public void tearDown() {
        if (app != null) {
            app.stop();
        }
    }

    private static InformerClient client() {
        return ((IWMApplication) RuntimeEnvironment.getApplication()).getClient();
    }

    /** Signs in on the login screen and returns the message of the dialog that answers. */
    private String refusal(String user, String password) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        app.signIn(user, password);
        app.runUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.dismiss();
        app.runUntil(() -> app.top().findViewById(R.id.login_button).isEnabled());
        return message;
    }

    @Test
    public void launchAsksForSignInAndRefusesBlankWrongAndBlockedUsers() throws Exception {
        app = SignedInApp.launch();
        IWMLoginActivity login = (IWMLoginActivity) app.top();
        assertEquals("REQUIRES_AUTHENTICATION", login.getIntent().getStringExtra("LOGIN_STATUS"));

        assertEquals(login.getString(R.string.password_is_blank), refusal("jdoe", " "));
        // The pre-sign-in resource download meets the rejection first and shows the server's result code.
        assertTrue(refusal("jdoe", "wrong").contains("LOGIN_FAILED"));
        assertTrue(refusal("mkhan", "secret").contains("BLOCKED"));
        assertFalse(client().isLoggedIn());
        assertTrue(app.top() == login && !login.isFinishing());
    }

    @Test
    public void refusedPermissionsKeepSignInDisabledUntilGranted() throws Exception {
        app = SignedInApp.launch();
        IWMLoginActivity login = (IWMLoginActivity) app.top();
        shadowOf(login.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        login.findViewById(R.id.permissions_prompt_button).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(login).getLastRequestedPermission();
        String[] asked = request.requestedPermissions;
        int[] answers = new int[asked.length];
        answers[Arrays.asList(asked).indexOf(Manifest.permission.CAMERA)] = PackageManager.PERMISSION_DENIED;
        login.onRequestPermissionsResult(request.requestCode, asked, answers);
        app.idle();
        assertFalse(login.findViewById(R.id.login_button).isEnabled());
        assertTrue(login.findViewById(R.id.permissions_prompt_button).isShown());

        shadowOf(login.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        login.findViewById(R.id.permissions_prompt_button).performClick();
        app.idle();
        assertTrue(login.findViewById(R.id.login_button).isEnabled());
    }

    private void signOut() throws Exception {
        NavigationView drawer = app.main().findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        app.idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.runUntil(() -> app.top() instanceof IWMLoginActivity);
    }

    @Test
    public void signOutFromTheDrawerReturnsToSignIn() throws Exception {
        app = SignedInApp.start();
        signOut();
        assertFalse(client().isLoggedIn());
    }

    @Test
    public void fingerprintEnrolledAtSignInSignsInAgainAloneAndAStrangeFingerForgetsIt() throws Exception {
        app = SignedInApp.launch();
        ((CheckBox) app.top().findViewById(R.id.use_fingerprint)).setChecked(true);
        app.signIn("jdoe", "secret");
        app.touchFingerprint(true);
        app.runUntil(() -> app.top() instanceof MainActivity);
        signOut();

        View fingerprint = app.top().findViewById(R.id.show_fingerprint_button);
        app.runUntil(fingerprint::isShown);
        fingerprint.performClick();
        app.touchFingerprint(true);
        app.runUntil(() -> app.top() instanceof MainActivity && client().isLoggedIn());

        signOut();
        IWMLoginActivity login = (IWMLoginActivity) app.top();
        app.runUntil(() -> login.findViewById(R.id.show_fingerprint_button).isShown());
        login.findViewById(R.id.show_fingerprint_button).performClick();
        app.touchFingerprint(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(login.getString(R.string.auth_failed_login),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        app.runUntil(() -> !login.findViewById(R.id.show_fingerprint_button).isShown());
        assertFalse(((CheckBox) login.findViewById(R.id.use_fingerprint)).isChecked());
    }

    @Test
    public void inactivityLocksTheAppUntilThePasswordUnlocksIt() throws Exception {
        app = SignedInApp.start();
        MainActivity main = app.main();
        Field last = IWMApplication.class.getDeclaredField("lastUserInteraction");
        last.setAccessible(true);
        last.setLong(RuntimeEnvironment.getApplication(), System.currentTimeMillis() - 31 * 60 * 1000L);
        app.reopenTop();
        app.runUntil(() -> app.top() instanceof IWMLoginActivity && app.top().findViewById(R.id.login_button).isEnabled());
        assertTrue(app.top().findViewById(R.id.locked_out_message).isShown());

        app.signIn("jdoe", "secret");
        app.runUntil(() -> app.top() == main);
        assertTrue(client().isLoggedIn());
    }

    @Test
    public void settingsFromTheLoginMenuSetTheHostTheClientUses() throws Exception {
        app = SignedInApp.launch();
        RuntimeEnvironment.getApplication().getSharedPreferences("informer", 0).edit().putString("MaximoHost", "").commit();
        Toolbar toolbar = app.top().findViewById(R.id.generic_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.settings_activity_button, 0);
        app.runUntil(() -> app.top() instanceof InformerAdvancedSettingsActivity);
        ((InformerAdvancedSettingsActivity) app.top()).getListView().performItemClick(null, 0, 0);
        app.runUntil(() -> app.top().getFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MaximoHostPrefs));

        PreferenceFragment prefs = (PreferenceFragment) app.top().getFragmentManager().getFragments().get(0);
        ((ListView) prefs.getView().findViewById(android.R.id.list)).performItemClick(null, 0, 0);
        EditTextPreference host = (EditTextPreference) prefs.findPreference("MaximoHost");
        host.getEditText().setText("localhost");
        ((android.app.AlertDialog) host.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.top().onBackPressed();
        app.top().onBackPressed();
        app.runUntil(() -> app.top() instanceof IWMLoginActivity);

        app.signIn("jdoe", "secret");
        app.runUntil(client()::isLoggedIn);
    }

    @Test
    public void aboutShowsVersionsAndCatalogs() throws Exception {
        app = SignedInApp.start();
        app.navigate(R.id.aboutFragment, null);
        app.runUntil(() -> app.visibleTexts().contains("1.0.12"));
        androidx.viewpager2.widget.ViewPager2 pager = app.main().findViewById(R.id.view_pager);
        pager.setCurrentItem(1, false);
        app.runUntil(() -> app.visibleTexts().contains("ASSET"));
    }

    /** The stand-in server's state in memory, which a test changes as the server's admin would. */
    private Object store() throws Exception {
        Field store = app.server().getClass().getDeclaredField("store");
        store.setAccessible(true);
        return store.get(app.server());
    }

    private Field storeField(String name) throws Exception {
        Field f = store().getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void goingBackFromAFailedInitialLoadAsksForSignInAgain() throws Exception {
        app = SignedInApp.launch();
        // The server refuses the ASSET catalog, at once, until it is offered again.
        AtomicBoolean refused = new AtomicBoolean(true);
        Field catalogs = storeField("catalogs");
        catalogs.set(store(), new LinkedHashMap<Object, Object>((Map<Object, Object>) catalogs.get(store())) {
            @Override
            public Object get(Object name) {
                return "ASSET".equals(name) && refused.get() ? null : super.get(name);
            }
        });
        for (int i = 0; i < 2; i++) {
            app.signIn("jdoe", "secret");
            app.runUntil(() -> app.top() instanceof InitialLoadActivity && ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog
                    && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog) && ShadowDialog.getLatestDialog().isShowing());
            ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            app.runUntil(() -> app.top() instanceof IWMLoginActivity && app.top().findViewById(R.id.login_button).isEnabled());
        }

        refused.set(false);
        app.signIn("jdoe", "secret");
        app.runUntil(() -> app.top() instanceof MainActivity && app.visibleTexts().contains("Work order 1001"));
    }

    /** Taps the shown view with this text on the main screen (its clickable row). */
    private void tap(String text) throws Exception {
        app.runUntil(() -> SignedInApp.find(app.main().getWindow().getDecorView(), text) != null);
        View view = SignedInApp.find(app.main().getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * The user opens a work order, changes its priority to 1 and goes back, while the server's admin changes the user's
     * record (in users.txt's form) and ends the sessions; the command meets it. One sign-in screen opens, with this status,
     * and one dialog, with this message.
     */
    @SuppressWarnings("unchecked")
    private void changeUserThenChangeAPriority(String record, String workOrder, String status, String message)
            throws Exception {
        String[] fields = record.split("\\|", -1);
        Map<String, Object> users = (Map<String, Object>) storeField("users").get(store());
        Constructor<?> user = users.get(fields[0]).getClass().getDeclaredConstructor(String[].class);
        user.setAccessible(true);
        app.navController().popBackStack(app.navController().getGraph().getStartDestination(), false);
        app.idle();
        tap(workOrder);
        app.runUntil(() -> app.main().findViewById(R.id.wo_priority_layout) != null && app.main().findViewById(R.id.wo_priority_layout).isShown());
        List<Activity> signIns = new ArrayList<>();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new BaseActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                if (a instanceof IWMLoginActivity) {
                    signIns.add(a);
                }
            }
        });
        int dialogs = ShadowDialog.getShownDialogs().size();
        app.main().findViewById(R.id.wo_priority_layout).performClick();
        app.runUntil(() -> app.navController().getCurrentDestination().getId() == R.id.changePriorityFragment
                && SignedInApp.find(app.main().getWindow().getDecorView(), "1") != null);
        synchronized (store()) {
            users.put(fields[0], user.newInstance((Object) fields));
            ((Map<?, ?>) storeField("sessions").get(store())).clear();
        }
        tap("1");
        app.runUntil(() -> !(app.top() instanceof MainActivity) || app.navController().getCurrentDestination().getId() == R.id.woDetailFragment);
        if (app.top() instanceof MainActivity) {
            app.main().onBackPressed();
        }
        app.runUntil(() -> app.top() instanceof IWMLoginActivity && !app.top().isFinishing() && !client().isLoggedIn()
                && app.top().findViewById(R.id.login_button).isEnabled());
        for (int i = 0; i < 10; i++) {
            app.idle();
        }
        assertEquals(1, signIns.size());
        assertTrue(signIns.get(0) == app.top());
        assertEquals(status, app.top().getIntent().getStringExtra("LOGIN_STATUS"));
        List<Dialog> shown = ShadowDialog.getShownDialogs().subList(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(1, shown.size());
        assertEquals(message, ((TextView) shown.get(0).findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void credentialsRejectedMidSessionAskOnceForTheNewPassword() throws Exception {
        app = SignedInApp.start();
        changeUserThenChangeAPriority("jdoe|changed|JDOE|JDOE|Jane Doe|SITE1|SITE1|TECHS|ADDOTHERLABOR|ACTIVE|INFO|",
                "Work order 1001", "INVALID_CREDENTIALS", "Bad username/password combination");
        ShadowDialog.getLatestDialog().dismiss();
        app.signIn("jdoe", "changed");
        app.runUntil(() -> app.top() instanceof MainActivity && client().isLoggedIn());
    }

    @Test
    public void signingOutABlockedUserLetsAnotherUserSignIn() throws Exception {
        app = SignedInApp.start();
        changeUserThenChangeAPriority("jdoe|secret|JDOE|JDOE|Jane Doe|SITE1|SITE1|TECHS|ADDOTHERLABOR|BLOCKED|INFO|",
                "Work order 1001", "BLOCKED", "Account is blocked");
        assertFalse(app.top().findViewById(R.id.login_username).isEnabled());
        app.top().findViewById(R.id.logout_button).performClick();
        app.runUntil(() -> app.top() instanceof IWMLoginActivity && app.top().findViewById(R.id.login_username).isEnabled()
                && app.top().findViewById(R.id.login_button).isEnabled());
        app.signIn("rlee", "secret");
        app.runUntil(() -> app.top() instanceof MainActivity && client().isLoggedIn());
        // jdoe's priority change is not sent in rlee's session: no command is left in rlee's queue, none ran on the server.
        Dao<QueuedJob, Long> jobs = client().getNotificationDao(QueuedJob.class);
        app.runUntil(() -> jobs.queryForEq("type", CommandAction.class.getName()).isEmpty());
        synchronized (store()) {
            assertTrue(((Map<?, ?>) storeField("done").get(store())).isEmpty() && ((java.util.Set<?>) storeField("failed").get(store())).isEmpty());
        }
        // The server wipes rlee's device, met the same way under the screens of rlee's work order.
        changeUserThenChangeAPriority("rlee|secret|RLEE|RLEE|Robin Lee|SITE1|SITE1|TECHS,STOREMGR,SUPERVISORS|ADDOTHERLABOR|WIPE||LOG",
                "Work order 1007", "WIPE", "Device needs to be wiped");
    }

    @Test
    public void queueScreenResubmitsAndRemovesAJobInError() throws Exception {
        app = SignedInApp.start();
        client().queueFileDownload("http://localhost:" + app.server().port() + "/docs/none.pdf", new Date());
        Dao<QueuedJob, Long> jobs = client().getNotificationDao(QueuedJob.class);
        app.runUntil(() -> jobs.queryForEq("status", 7).size() == 1); // the server has no such file
        QueuedJob job = jobs.queryForEq("status", 7).get(0);
        app.server().stop(); // a resubmitted job meets another error
        String download = RuntimeEnvironment.getApplication().getString(com.vallezo.informer.tools.R.string.file_download);
        app.navigate(R.id.queueActivity, null);
        app.runUntil(() -> app.top() instanceof IWMQueueManagementActivity && app.visibleTexts().contains(download));
        BaseQueueActivity queue = (BaseQueueActivity) app.top();
        ListView list = queue.findViewById(android.R.id.list);
        int row = 0;
        while (!((TextView) list.getChildAt(row).findViewById(R.id.action)).getText().toString().equals(download)) {
            row++;
        }
        list.getChildAt(row).findViewById(R.id.retry).performClick();
        confirm();
        app.runUntil(() -> String.valueOf(jobs.queryForId(job.getId()).getErrorMessage()).contains("Connection refused"));

        queue.onDismiss(list, new int[] {row}); // what a swipe of the row calls
        confirm();
        app.runUntil(() -> jobs.queryForId(job.getId()) == null);
    }

    private void confirm() {
        app.idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.idle();
    }
}
