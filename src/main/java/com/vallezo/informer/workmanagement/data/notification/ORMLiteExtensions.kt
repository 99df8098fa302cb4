/*
 * Adds Kotlin helpers that walk ORMLite query results, from a Where, a QueryBuilder, a
 * CloseableIterable or a bare CloseableIterator, and either map each row into a list or collection
 * or hand it to a block. Every helper pulls rows with nextThrow until it returns null and runs
 * that loop inside the use extension defined here, so closing the iterator is left to that
 * wrapper. SQLException from iterating is passed on to the caller, not caught.
 */
package com.vallezo.informer.workmanagement.data.notification

import com.j256.ormlite.dao.CloseableIterable
import com.j256.ormlite.dao.CloseableIterator
import com.j256.ormlite.stmt.QueryBuilder
import com.j256.ormlite.stmt.Where
import java.sql.SQLException

/**
 * Wraps the iterator in StatementCloseableWrapper and runs block on the iterator inside that
 * wrapper's use; the value block returns is discarded, so this use only gives Unit.
 */
inline fun <T, R> CloseableIterator<T>.use(block: CloseableIterator<T>.() -> R) {
    StatementCloseableWrapper(this).use { this.block() }
}

@Throws(SQLException::class)
inline fun <T, R> Where<T, *>.map(transform: (T) -> R): List<R> {
    val it = iterator()
    val destination = ArrayList<R>()
    it.use {
        // nextThrow gives null once the results run out, so this loop stops at the first null and
        // an empty result leaves destination empty.
        var o = it.nextThrow()
        while (o != null) {
            destination.add(transform(o))
            o = it.nextThrow()
        }
    }
    return destination
}

@Throws(SQLException::class)
inline fun <T, R> QueryBuilder<T, *>.map(transform: (T) -> R): List<R> {
    val it = iterator()
    val destination = ArrayList<R>()
    it.use {
        var o = it.nextThrow()
        while (o != null) {
            destination.add(transform(o))
            o = it.nextThrow()
        }
    }
    return destination
}

/**
 * Opens a fresh iterator from the iterable on each call, so the same iterable can be mapped again
 * later.
 */
@Throws(SQLException::class)
inline fun <T, R> CloseableIterable<T>.mapSafely(transform: (T) -> R): List<R> {
    val it = this.closeableIterator()
    val destination = ArrayList<R>()
    it.use {
        var o = it.nextThrow()
        while (o != null) {
            destination.add(transform(o))
            o = it.nextThrow()
        }
    }
    return destination
}

/**
 * Works on an iterator the caller already holds, so the iterator can't be walked again once this
 * returns.
 */
@Throws(SQLException::class)
inline fun <T, R> CloseableIterator<T>.mapSafely(transform: (T) -> R): List<R> {
    val destination = ArrayList<R>()
    this.use {
        var o = this.nextThrow()
        while (o != null) {
            destination.add(transform(o))
            o = this.nextThrow()
        }
    }
    return destination
}

@Throws(SQLException::class)
inline fun <T> CloseableIterable<T>.forEachSafely(block: (T) -> Unit) {
    val it = this.closeableIterator()
    it.use {
        var o: T? = it.nextThrow()
        while (o != null) {
            block(o)
            o = it.nextThrow()
        }
    }
}

@Throws(SQLException::class)
inline fun <T> Where<T, *>.forEach(block: (T) -> Unit) {
    val it = this.iterator()
    it.use {
        var o: T? = it.nextThrow()
        while (o != null) {
            block(o)
            o = it.nextThrow()
        }
    }
}

@Throws(SQLException::class)
inline fun <T> QueryBuilder<T, *>.forEach(block: (T) -> Unit) {
    val it = this.iterator()
    it.use {
        var o: T? = it.nextThrow()
        while (o != null) {
            block(o)
            o = it.nextThrow()
        }
    }
}

/**
 * Adds to the collection the caller passes in and returns that same object; items already in it
 * stay, and if a set is passed, repeated values collapse.
 */
@Throws(SQLException::class)
inline fun <C : MutableCollection<R>, T, R> CloseableIterator<T>.mapToSafely(destination: C, transform: (T) -> R): C {
    this.use {
        var o = this.nextThrow()
        while (o != null) {
            destination.add(transform(o))
            o = this.nextThrow()
        }
    }
    return destination
}

@Throws(SQLException::class)
inline fun <T> CloseableIterator<T>.forEachSafely(block: (T) -> Unit) {
    this.use {
        var o: T? = this.nextThrow()
        while (o != null) {
            block(o)
            o = this.nextThrow()
        }
    }
}
