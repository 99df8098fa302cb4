/*
 * Stand-in of the androidx data-binding adapters class ViewBindingAdapter, written for this project.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
