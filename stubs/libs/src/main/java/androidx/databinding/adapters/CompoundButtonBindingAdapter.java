/*
 * Stand-in of the androidx data-binding adapters class CompoundButtonBindingAdapter, written for
 * this project.
 */
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {

    /** Leaves an unchanged state alone, so no checked-change listener fires for it. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
