/*
 * Holds an asset number, its description and a running flag.
 */
package com.vallezo.informer.workmanagement.binding

data class AssetInfo(
    val assetnum: String?,
    val description: String?,
    val isRunning: Boolean
)
