/*
 * Lists four fixed action kinds; the constants carry no data or behaviour.
 */
package com.vallezo.informer.workmanagement.ui

enum class ActionType {
    WORKHISTORY,
    RECORD_ASSET_DOWNTIME,
    CHANGE_ASSET_STATUS,
    EDIT_LOC_ASSET
}
