/*
 * Tracks a four-level drill-down through failure codes: failure class, then problem, then cause,
 * then remedy. failureSelected puts a choice in the slot named by its type and sets the title of
 * the list to pick from next. Each clear method empties its own level and every deeper one, then
 * steps back to the parent level. Bindings pushes every change to data-bound views, and
 * chosenFailureCode holds the most recently chosen or restored code.
 */
package com.vallezo.informer.workmanagement.ui.failurereport

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData

import com.vallezo.informer.workmanagement.BR
import com.vallezo.informer.workmanagement.R
import com.vallezo.informer.workmanagement.data.StringResourceProvider
import com.vallezo.informer.workmanagement.data.catalog.model.FailureList

class FailureListHelper(private val resources: StringResourceProvider) {

    val bindings = Bindings()

    /**
     * Null after clearFailureClass, or after failureSelected is given null.
     */
    var chosenFailureCode = MutableLiveData<FailureList?>()

    fun failureSelected(fl:FailureList?){
        // Any type other than the three named ones, including a null fl, counts as a failure
        // class, so a null fl empties chosenFailure and asks for a problem.
        when (fl?.type){
            "PROBLEM" -> {
                bindings.chosenProblem = fl
                bindings.choosableListTitle = resources.getString(R.string.cause)
            }
            "CAUSE" -> {
                bindings.chosenCause = fl
                bindings.choosableListTitle = resources.getString(R.string.remedy)
            }
            "REMEDY" -> {
                bindings.chosenRemedy = fl
                // The title is null because no list follows a remedy.
                bindings.choosableListTitle = null
            }
            else -> {
                bindings.chosenFailure = fl
                bindings.choosableListTitle = resources.getString(R.string.problem)
            }
        }
        // LiveData's value setter must run on the main thread.
        chosenFailureCode.value = fl
    }

    fun clearFailureClass(){
        bindings.chosenFailure = null
        bindings.chosenProblem = null
        bindings.chosenCause = null
        bindings.chosenRemedy = null
        chosenFailureCode.value = null

        bindings.choosableListTitle = resources.getString(R.string.failure_class)
    }

    fun clearProblem(){
        bindings.chosenProblem = null
        bindings.chosenCause = null
        bindings.chosenRemedy = null
        // Steps back to the failure class, so its problem list is offered again.
        chosenFailureCode.value = bindings.chosenFailure
        bindings.choosableListTitle = resources.getString(R.string.problem)
    }

    fun clearCause(){
        bindings.chosenCause = null
        bindings.chosenRemedy = null
        chosenFailureCode.value = bindings.chosenProblem
        bindings.choosableListTitle = resources.getString(R.string.cause)
    }

    fun clearRemedy(){
        bindings.chosenRemedy = null
        chosenFailureCode.value = bindings.chosenCause
        bindings.choosableListTitle = resources.getString(R.string.remedy)
    }

    /**
     * Each setter calls notifyPropertyChanged with its BR id, so bound views refresh.
     */
    class Bindings() : BaseObservable(){

        @get:Bindable
        var choosableListTitle: String? = null
            set(value) {
                field = value
                    notifyPropertyChanged(BR.choosableListTitle)
            }

        @get:Bindable
        var chosenCause: FailureList? = null
            set(value) {
                field = value
                notifyPropertyChanged(BR.chosenCause)
            }

        @get:Bindable
        var chosenFailure: FailureList? = null
            set(value) {
                field = value
                notifyPropertyChanged(BR.chosenFailure)
            }

        @get:Bindable
        var chosenProblem: FailureList? = null
            set(value) {
                field = value
                notifyPropertyChanged(BR.chosenProblem)
            }

        @get:Bindable
        var chosenRemedy: FailureList? = null
            set(value) {
                field = value
                notifyPropertyChanged(BR.chosenRemedy)
            }
    }
}
