/*
 * Mutable about-row model: title, optional value, optional icon.
 */
package com.vallezo.informer.workmanagement.ui

import android.graphics.drawable.Drawable

data class AboutDetail(
    var title: String,
    var value: String?,
    var icon: Drawable? = null
)
