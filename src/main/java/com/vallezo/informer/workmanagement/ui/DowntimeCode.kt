/*
 * Pairs an ALNDomain code with a mutable selected flag.
 */
package com.vallezo.informer.workmanagement.ui

import com.vallezo.informer.workmanagement.data.catalog.model.ALNDomain

data class DowntimeCode(val code: ALNDomain, var selected: Boolean)
