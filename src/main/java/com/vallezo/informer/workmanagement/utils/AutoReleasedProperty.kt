package com.vallezo.informer.workmanagement.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property whose value is dropped when its owner is destroyed; for a fragment, when its view is
 * destroyed, so that bindings and adapters do not outlive the view they were made for.
 */
class AutoReleasedProperty<T : Any>(owner: LifecycleOwner) : ReadWriteProperty<Any, T> {

    private var value: T? = null

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE && owner is Fragment) {
                owner.viewLifecycleOwnerLiveData.observe(owner) { viewOwner ->
                    viewOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, viewEvent ->
                        if (viewEvent == Lifecycle.Event.ON_DESTROY) value = null
                    })
                }
            }
            if (event == Lifecycle.Event.ON_DESTROY) value = null
        })
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} is not available outside the owner's lifetime")

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        this.value = value
    }
}
