/*
 * Holds a title, an optional subtitle and a count that defaults to zero.
 */
package com.vallezo.informer.workmanagement.ui

data class TitleSubtitleCount(val title: String?, val count: Int = 0, val subtitle: String? = null)
