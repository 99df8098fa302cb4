package com.vallezo.informer.workmanagement.utils

import android.content.Context

/**
 * Conversions between screen units.
 */
object ScreenUtils {

    /** Pixels for a length in density-independent pixels on this context's display. */
    fun pxFromDp(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
}
