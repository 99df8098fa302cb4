/*
 * Injectable wrapper that resolves string and plural resources through the Resources it is given,
 * so callers can format text without a Context.
 */
package com.vallezo.informer.workmanagement.data

import android.content.res.Resources

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

import javax.inject.Inject

class StringResourceProvider @Inject constructor(private val resources: Resources) {
    fun getString(@StringRes id: Int): String {
        return resources.getString(id)
    }

    fun getString(@StringRes id: Int, vararg args: Any?) : String {
        return resources.getString(id, *args)
    }

    /**
     * quantity only picks the plural form; it appears in the text only if passed in formatArgs.
     */
    fun getQuantityString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any) : String {
        return resources.getQuantityString(id, quantity, *formatArgs)
    }
}
