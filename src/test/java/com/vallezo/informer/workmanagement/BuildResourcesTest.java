package com.vallezo.informer.workmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.view.ContextThemeWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The packed resources reach Robolectric: the launch layout inflates under the app's MaterialComponents theme. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildResourcesTest {
    @Test
    public void launchLayoutInflatesWithAppTheme() {
        ContextThemeWrapper themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View root = LayoutInflater.from(themed).inflate(R.layout.activity_launch, null);
        assertTrue(root instanceof ViewGroup);
        TypedValue value = new TypedValue();
        assertTrue(themed.getTheme().resolveAttribute(com.google.android.material.R.attr.colorPrimary, value, true));
        assertEquals(themed.getColor(R.color.colorPrimary), value.data);
    }
}
