/*
 * Wraps an ORMLite closeable iterator so closing the wrapper closes it, which lets Kotlin's use
 * block release it.
 */
package com.vallezo.informer.workmanagement.data.notification

import com.j256.ormlite.dao.CloseableIterator

class StatementCloseableWrapper<T>(val iterator: CloseableIterator<T>) : AutoCloseable {
    override fun close() {
        iterator.close()
    }
}
