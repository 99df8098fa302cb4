/*
 * Map-key annotation for the ViewModel map: placed on functions, it supplies a ViewModel subclass
 * as the key and is kept at runtime.
 */
package com.vallezo.informer.workmanagement.di.qualifier

import androidx.lifecycle.ViewModel

import dagger.MapKey

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.reflect.KClass

@MapKey
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ViewModelKey(
    val value: KClass<out ViewModel>
)
