/*
 * Shows the labor timer's current error in a dialog, reading its message and its dismiss action
 * from the parent fragment's view model.
 */
package com.vallezo.informer.workmanagement.ui

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class LaborErrorDialog: AbstractErrorDisplayDialog() {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Scoping to the parent fragment makes this dialog use the same instance as the timer screen.
     */
    private val viewModel: LaborTimerViewModel by viewModels(ownerProducer = {requireParentFragment()}) { mViewModelFactory }

    override val callback: () -> Unit
        get() = { viewModel.clearError() }
    override val message: String?
        get() = viewModel.errorLiveData.value?.message

}
