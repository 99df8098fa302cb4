package com.vallezo.informer.tools.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.util.AttributeSet;
import android.view.View;

import com.vallezo.informer.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The card widgets read their own attributes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardViewTest {
    @Test
    public void cardsApplyTheirAttributes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);

        AttributeSet cardAttrs = Robolectric.buildAttributeSet().addAttribute(R.attr.headerText, "Asset").build();
        assertEquals("Asset", new CardView(activity, cardAttrs).getLabel());

        AttributeSet lineAttrs = Robolectric.buildAttributeSet().addAttribute(R.attr.labelText, "Priority")
                .addAttribute(R.attr.visibilityWhenEmpty, "gone").build();
        CardViewLine line = new CardViewLine(activity, lineAttrs);
        assertEquals("Priority", line.getLabelView().getText().toString());
        assertEquals(View.GONE, line.getVisibility());
        line.setValue("3");
        assertEquals(View.VISIBLE, line.getVisibility());
    }
}
