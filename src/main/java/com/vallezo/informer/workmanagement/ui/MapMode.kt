/*
 * Lists three modes, FULL, SPLIT and GONE, with no data or behavior of their own.
 */
package com.vallezo.informer.workmanagement.ui

enum class MapMode {
    FULL, SPLIT, GONE
}
