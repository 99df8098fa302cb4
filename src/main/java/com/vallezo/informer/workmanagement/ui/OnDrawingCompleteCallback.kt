/*
 * Suspending callback run when drawing completes; declared Serializable so instances can be
 * serialized.
 */
package com.vallezo.informer.workmanagement.ui

import java.io.Serializable

interface OnDrawingCompleteCallback : Serializable {
    suspend fun onDrawingComplete()
}
