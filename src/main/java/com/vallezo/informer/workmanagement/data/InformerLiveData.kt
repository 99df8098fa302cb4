/*
 * Wraps a coroutine liveData block so that it runs only after an InformerUpdateEvents notification
 * source for the given profile and object emits. Each emission builds a fresh liveData, and
 * switchMap then stops following the previous one.
 */
package com.vallezo.informer.workmanagement.data

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Creates a liveData block that will only execute the liveData function if InformerUpdateEvents
 * is updated.
 */
fun <T> notificationLiveData(
    androidContext: Context,
    profileName: String,
    notificationObjectName: String,
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
    block: suspend LiveDataScope<T>.() -> Unit
): LiveData<T> = Transformations.switchMap(InformerUpdateEvents(androidContext, profileName, notificationObjectName, InformerType.NOTIFICATION)) {
    liveData(
        context = coroutineContext,
        block = block)
}
