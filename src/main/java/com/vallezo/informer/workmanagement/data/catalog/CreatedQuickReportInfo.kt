/*
 * Holds the choices made while filling in a quick failure report as data-binding observable state.
 * Each of the four FailureList setters notifies its binding and rebuilds a FailureReportInfo,
 * which is published through a LiveData for observers. asBundle saves the hours text and the
 * chosen items' ids, and updateFromBundle reads them back and resolves each id through
 * FailureListRepository. The restore runs through the same setters, so the LiveData is refreshed
 * as part of it.
 */
package com.vallezo.informer.workmanagement.data.catalog

import android.os.Bundle
import androidx.databinding.BaseObservable
import com.vallezo.informer.workmanagement.BR
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallezo.informer.workmanagement.data.catalog.model.FailureList
import com.vallezo.informer.workmanagement.data.notification.FailureReportInfo

class CreatedQuickReportInfo : BaseObservable() {

    // Key names
    internal companion object {
        /**
         * Bundle keys shared by asBundle and updateFromBundle; changing one breaks restoring
         * previously saved state.
         */
        internal const val KEY_HOURSWORKED = "hoursWorked"
        internal const val KEY_CHOSENFAILURE = "chosenFailure"
        internal const val KEY_CHOSENPROBLEM = "chosenProblem"
        internal const val KEY_CHOSENCAUSE = "chosenCause"
        internal const val KEY_CHOSENREMEDY = "chosenRemedy"
    }

    @get:Bindable
    var hoursWorked: String? = null

    @get:Bindable
    var chosenFailure: FailureList? = null
        set(item) {
            field = item
            notifyPropertyChanged(BR.chosenFailure)
            // Each choice setter republishes the whole report, so observers see all four current
            // choices, not just the changed one.
            updateFailureReportInfo()
        }

    @get:Bindable
    var chosenProblem: FailureList? = null
        set(item) {
            field = item
            notifyPropertyChanged(BR.chosenProblem)
            updateFailureReportInfo()
        }

    @get:Bindable
    var chosenCause: FailureList? = null
        set(item) {
            field = item
            notifyPropertyChanged(BR.chosenCause)
            updateFailureReportInfo()
        }

    @get:Bindable
    var chosenRemedy: FailureList? = null
        set(item) {
            field = item
            notifyPropertyChanged(BR.chosenRemedy)
            updateFailureReportInfo()
        }

    @get:Bindable
    var choosableListTitle: String? = null
        set(title) {
            field = title
            notifyPropertyChanged(BR.choosableListTitle)
        }

    private val _failureReportInfo = MutableLiveData<FailureReportInfo>()
    val failureReportInfo: LiveData<FailureReportInfo>
        get() = _failureReportInfo

    private fun updateFailureReportInfo() {
        // Missing choices become nulls; with only chosenFailure set, the info carries its code and
        // description followed by six nulls.
        val info = FailureReportInfo(
            chosenFailure?.failureCode,
            chosenFailure?.description,
            chosenProblem?.failureCode,
            chosenProblem?.description,
            chosenCause?.failureCode,
            chosenCause?.description,
            chosenRemedy?.failureCode,
            chosenRemedy?.description
        )
        // LiveData.setValue must be called on the main thread, so the choice setters and
        // updateFromBundle must run there.
        _failureReportInfo.value = info
    }

    fun asBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString(KEY_HOURSWORKED, hoursWorked)
        // -1 marks "nothing chosen", since putInt cannot store null.
        bundle.putInt(KEY_CHOSENFAILURE, chosenFailure?.id ?: -1)
        bundle.putInt(KEY_CHOSENPROBLEM, chosenProblem?.id ?: -1)
        bundle.putInt(KEY_CHOSENCAUSE, chosenCause?.id ?: -1)
        bundle.putInt(KEY_CHOSENREMEDY, chosenRemedy?.id ?: -1)
        return bundle
    }

    suspend fun updateFromBundle(bundle: Bundle, failureListRepository: FailureListRepository) {
        hoursWorked = bundle.getString(KEY_HOURSWORKED)
        // hoursWorked has no custom setter, so bindings are notified here explicitly.
        notifyPropertyChanged(BR.hoursWorked)
        // Each assignment goes through its setter, so the report info is rebuilt four times; only
        // the last emission holds all restored choices.
        chosenFailure = failureListRepository.loadByLocalId(bundle.getInt(KEY_CHOSENFAILURE))
        chosenProblem = failureListRepository.loadByLocalId(bundle.getInt(KEY_CHOSENPROBLEM))
        chosenCause = failureListRepository.loadByLocalId(bundle.getInt(KEY_CHOSENCAUSE))
        chosenRemedy = failureListRepository.loadByLocalId(bundle.getInt(KEY_CHOSENREMEDY))
    }

}
