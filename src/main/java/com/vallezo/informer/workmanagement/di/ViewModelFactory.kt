/*
 * Resolves a requested ViewModel class to its provider in the Dagger-supplied map, first by exact
 * key and then by scanning for a key whose class is assignable to the requested type, and creates
 * the instance through that provider.
 */
package com.vallezo.informer.workmanagement.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Factory for [ViewModel]s.  This class instantiates [ViewModel]s bound via the Dagger static dependency graph.
 */
@Singleton
class ViewModelFactory @Inject constructor(
    private val mViewModelMap: MutableMap<Class<out ViewModel?>, Provider<ViewModel?>>
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<ViewModel?>? = mViewModelMap[modelClass]
        if (creator == null) {
            // When several keys are subtypes of modelClass, the first one met in map iteration
            // order wins, so requesting ViewModel itself returns whichever entry comes first.
            for ((key, value) in mViewModelMap) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }

        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

    }
}
