package com.vallezo.informer.workmanagement.utils

import androidx.fragment.app.Fragment

/**
 * Keyboard helpers for callers that hold a fragment rather than a view.
 */
object Keyboard {
    /** Hides the soft keyboard from the fragment's focused view, or from its root view. */
    fun hide(fragment: Fragment) {
        (fragment.activity?.currentFocus ?: fragment.view)?.hideKeyboard()
    }
}
