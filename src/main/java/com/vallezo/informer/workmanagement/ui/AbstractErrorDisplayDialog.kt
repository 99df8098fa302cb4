/*
 * Shows an error message in a dialog that the user can only close through its bound click handler.
 * Subclasses supply the message text and a callback. The callback runs on click, and then the
 * dialog dismisses itself. The binding is inflated in onCreateView before onViewCreated reads it.
 */
package com.vallezo.informer.workmanagement.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.vallezo.informer.workmanagement.databinding.FragmentErrorDialogBinding
import com.vallezo.informer.workmanagement.di.Injectable
import com.vallezo.informer.workmanagement.utils.autoRelease

abstract class AbstractErrorDisplayDialog : DialogFragment(), Injectable {

    abstract val message: String?
    abstract val callback: ()->Unit

    var binding by autoRelease<FragmentErrorDialogBinding>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Turns off back-press and outside-touch dismissal, so the click handler is the only way
        // out.
        setCancelable(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentErrorDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.message = message

        binding.onClick = View.OnClickListener {
            // The callback runs before dismiss(), while the dialog is still attached.
            callback()
            dismiss()
        }
    }


}
