/*
 * Holds one dialog row: its title, optional count, selected flag and payload.
 */
package com.vallezo.informer.workmanagement.ui

data class DialogItemOption<T>(val selected: Boolean = false, val title: String, val count: String? = null, val option: T)
