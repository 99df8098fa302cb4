/*
 * Pairs a display label with an ActionType value.
 */
package com.vallezo.informer.workmanagement.ui

data class AssetLocationAction(val label: String, val type: ActionType)
