package com.vallezo.informer.workmanagement.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.view.ContextThemeWrapper;
import com.vallezo.informer.workmanagement.R;
import com.vallezo.informer.workmanagement.data.catalog.CreatedWoInfo;
import com.vallezo.informer.workmanagement.databinding.FragmentSelectLocationBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The data-binding stand-in drives a real BindingImpl: bound values reach the views, a typed search reaches the model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectLocationBindingTest {
    @Test
    public void boundValuesShowAndTypedSearchWritesBack() {
        ContextThemeWrapper themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        FragmentSelectLocationBinding b = FragmentSelectLocationBinding.inflate(LayoutInflater.from(themed));
        CreatedWoInfo info = new CreatedWoInfo();
        info.setLocationSearch("PUMP");
        b.setCreatedWoInfo(info);
        b.setSubtitle("Site BEDFORD");
        b.setLocationCount(0);
        b.executePendingBindings();
        assertEquals("PUMP", b.createWoLocationSearch.getText().toString());
        assertEquals("Site BEDFORD", b.toolbar.getSubtitle().toString());
        View emptyText = ((ViewGroup) b.getRoot()).getChildAt(3);
        assertEquals(View.VISIBLE, emptyText.getVisibility());
        b.setLocationCount(4);
        b.executePendingBindings();
        assertEquals(View.GONE, emptyText.getVisibility());

        b.createWoLocationSearch.setText("BOILER");
        assertEquals("BOILER", info.getLocationSearch());
        // the clear icon empties the model, which notifies the binding and rebinds the field
        ((ViewGroup) ((ViewGroup) b.getRoot()).getChildAt(1)).getChildAt(1).performClick();
        b.executePendingBindings();
        assertEquals("", info.getLocationSearch());
        assertEquals("", b.createWoLocationSearch.getText().toString());
    }
}
