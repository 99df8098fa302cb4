/*
 * Holds an optional location code paired with its optional description.
 */
package com.vallezo.informer.workmanagement.binding

data class LocationInfo(val location: String?, val description: String?)
