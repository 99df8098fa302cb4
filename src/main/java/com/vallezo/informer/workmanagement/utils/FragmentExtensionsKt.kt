/*
 * Gives fragments a lazy ViewModel whose store belongs to a nested navigation graph's back stack
 * entry, so every destination in that graph shares one instance.
 */
package com.vallezo.informer.workmanagement.utils

import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

/**
 * Lazily provides a view model scoped to a nested navigation graph.
 */
@MainThread
inline fun <reified VM : ViewModel> Fragment.nestedNavGraphViewModels(
        @IdRes navGraphId: Int, viewId: Int,
        noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null) =
        createViewModelLazy(VM::class, {
            // This runs on first access, which needs an attached fragment and navGraphId on the
            // back stack of the controller found at viewId.
            Navigation.findNavController(requireActivity(), viewId).getViewModelStoreOwner(navGraphId).viewModelStore
        }, factoryProducer)
