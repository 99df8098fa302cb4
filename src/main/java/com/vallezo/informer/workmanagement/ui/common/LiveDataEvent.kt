/*
 * Wraps a value so that getContentIfNotHandled hands it out only on the first call and returns
 * null afterwards, while peekContent returns it every time.
 */
package com.vallezo.informer.workmanagement.ui.common

open class LiveDataEvent<out T : Any>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
