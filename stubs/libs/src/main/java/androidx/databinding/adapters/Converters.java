/*
 * Stand-in of the androidx data-binding adapters class Converters, written for this project.
 */
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

public class Converters {

    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
