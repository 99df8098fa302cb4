package com.vallezo.informer.tools.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.widget.EditText;

import com.vallezo.informer.tools.R;
import com.vallezo.informer.tools.ToolsTestApp;
import com.vallezo.informer.workmanagement.SignedInApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The library's two sign-in screens, through the smallest subclasses a caller writes, against the stand-in server. */
@RunWith(SignedInApp.Runner.class)
public class SignInScreensTest {
    public static class Login extends AbstractLoginActivity {
        @Override public void launchSettings() {}
    }

    public static class SignIn extends SignInActivity {
        @Override public void launchSettings() {}
    }

    @After
    public void finish() throws Exception {
        ToolsTestApp.get().finish();
    }

    private static void submit(Activity a, int user, int password, int button, String name, String secret) {
        ((EditText) a.findViewById(user)).setText(name);
        ((EditText) a.findViewById(password)).setText(secret);
        a.findViewById(button).performClick();
    }

    @Test
    public void loginActivityRejectsWrongPasswordThenSignsIn() {
        ToolsTestApp app = ToolsTestApp.get();
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ToolsTestApp.waitFor(() -> login.findViewById(R.id.login_loginbutton).isEnabled());

        submit(login, R.id.login_username, R.id.login_password, R.id.login_loginbutton, "jdoe", "wrong");
        ToolsTestApp.waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        String msg = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(msg, msg.startsWith("Server rejected credentials"));
        assertFalse(app.service.isLoggedIn());

        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        submit(login, R.id.login_username, R.id.login_password, R.id.login_loginbutton, "jdoe", "secret");
        ToolsTestApp.waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(app.service.isLoggedIn());
    }

    @Test
    public void signInActivityRejectsWrongPasswordThenSignsIn() {
        ToolsTestApp app = ToolsTestApp.get();
        SignIn signIn = Robolectric.buildActivity(SignIn.class).setup().get();
        ToolsTestApp.waitFor(() -> signIn.findViewById(R.id.signin).isEnabled());

        submit(signIn, R.id.username, R.id.password, R.id.signin, "jdoe", "wrong");
        ToolsTestApp.waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith(signIn.getString(R.string.signin_server_rejected_cred)));
        assertFalse(app.service.isLoggedIn());

        dialog.dismiss();
        submit(signIn, R.id.username, R.id.password, R.id.signin, "jdoe", "secret");
        ToolsTestApp.waitFor(signIn::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).getResultCode());
        assertTrue(app.service.isLoggedIn());
    }
}
