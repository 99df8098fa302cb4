package com.vallezo.informer.workmanagement.utils

import androidx.lifecycle.LifecycleOwner

/**
 * Creates a property that is bound to this lifecycle owner.
 */
fun <T : Any> LifecycleOwner.autoRelease() = AutoReleasedProperty<T>(this)
