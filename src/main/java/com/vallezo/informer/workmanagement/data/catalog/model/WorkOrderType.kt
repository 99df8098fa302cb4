package com.vallezo.informer.workmanagement.data.catalog.model

/**
 * Type of workorders
 */
enum class WorkOrderType {
    /**
     * Ordinals follow declaration order, so reordering these changes any ordinal-based comparison.
     */
    AVAILABLE,
    WOHISTORY
}
