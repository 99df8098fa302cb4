/*
 * Holds one attachment file as an observable property, so bound views are told whenever the file
 * is set.
 */
package com.vallezo.informer.workmanagement.ui.quickreport

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.File

class DocObj(): BaseObservable() {
    constructor(filePath: String):this(){
        file = File(filePath)
    }

    @get:Bindable
    var file: File? = null
        set(v) {
            field = v
            // data binding id of the "file" property
            notifyPropertyChanged(64)
        }
}
