/*
 * Five modes a picker can be set to, from location to priority.
 */
package com.vallezo.informer.workmanagement.data.catalog

enum class PickerMode {
    LOCATION, ASSET, SITE, FAILURE_REPORT, PRIORITY
}
