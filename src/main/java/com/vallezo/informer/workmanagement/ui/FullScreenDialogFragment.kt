package com.vallezo.informer.workmanagement.ui

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.vallezo.informer.workmanagement.R

/**
 * Base of the picker dialogs: a dialog whose window fills the screen, shown over the screen that
 * opened it with show(childFragmentManager, tag).
 */
open class FullScreenDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }
}
