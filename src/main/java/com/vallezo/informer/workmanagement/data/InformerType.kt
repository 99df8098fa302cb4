/*
 * Selects which directory type InformerUpdateEvents filters on.
 */
package com.vallezo.informer.workmanagement.data

enum class InformerType {
    NOTIFICATION,
    CATALOG
}
