/*
 * Exposes the settings held by a shared ConfigManager as read-only properties, plus one update
 * entry point. No getter caches anything: each one reads configMgr.currentConfig when it is
 * called. After updateConfiguration swaps in a new configuration, every later read sees the new
 * values, and values read earlier are not refreshed.
 */
package com.vallezo.informer.workmanagement.config

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfigRepository @Inject constructor(private val configMgr: ConfigManager) {

    /**
     * A null argument is ignored, so the previous configuration stays in effect and a missing
     * parsed configuration never clears the current settings.
     */
    fun updateConfiguration(newconfig: ApplicationConfiguration?) {
        if (newconfig == null) {
            return
        }

        configMgr.updateConfiguration(newconfig)
    }

    val statusConfig: List<StatusConfiguration>
        get() = configMgr.currentConfig.statusConfigurations

    val sortByOptions: List<WorkOrderSort>
        get() = configMgr.currentConfig.workOrderSorts

    val categoryOptions: List<WorkOrderCategory>
        get() = configMgr.currentConfig.workOrderCategories

    val taskStatusConfiguration: TaskConfiguration
        get() = configMgr.currentConfig.taskConfiguration

    val actualsRestrictedWoStatuses: List<String>
        get() = configMgr.currentConfig.actualsRestrictedWoStatuses

    /**
     * Reads allowCreateWorkOrder under a different property name.
     */
    val createWorkOrderAllowed: Boolean
        get() = configMgr.currentConfig.allowCreateWorkOrder

    val tasksEnabled: Boolean
        get() = configMgr.currentConfig.enableTasks

    /**
     * The configured limit is stored as a pixel count (maxImageUploadSizePixels).
     */
    val imageUploadSize: Int
        get() = configMgr.currentConfig.maxImageUploadSizePixels

    val timeoutMinutes: Long
        get() = configMgr.currentConfig.timeoutMinutes

    /**
     * Converts minutes to milliseconds in Long arithmetic. For example, 5 minutes gives 5 * 60 *
     * 1000 = 300000.
     */
    val timeoutMillis: Long
        get() = configMgr.currentConfig.timeoutMinutes * 60 * 1000

    val allowCreateQuickReport: Boolean
        get() = configMgr.currentConfig.allowCreateQuickReport

    val enableFailureReporting: Boolean
        get() = configMgr.currentConfig.enableFailureReporting

    val allowTimer: Boolean
        get() = configMgr.currentConfig.allowTimer

    val showMap: Boolean
        get() = configMgr.currentConfig.showMap

    /**
     * Backed by allowCreateWorkRequest, so the service-request name and the work-request setting
     * are the same flag.
     */
    val allowCreateServiceRequest: Boolean
        get() = configMgr.currentConfig.allowCreateWorkRequest

    val useCameraScanner: Boolean
        get() = configMgr.currentConfig.useCameraScanner

    val showAssetOperational: Boolean
        get() = configMgr.currentConfig.showAssetOperational

    val enableWorkLogs: Boolean
        get() = configMgr.currentConfig.enableWorkLogs

    val enableHazards: Boolean
        get() = configMgr.currentConfig.enableHazards

    val enableLabor: Boolean
        get() = configMgr.currentConfig.enableLabor

    val enableMaterials: Boolean
        get() = configMgr.currentConfig.enableMaterials

    val enableDocs: Boolean
        get() = configMgr.currentConfig.enableDocs

    val numSearchResults: Int
        get() = configMgr.currentConfig.numSearchResults

    /**
     * Width and height come from the separate docThumbnailWidth and docThumbnailHeight settings.
     */
    val thumbnailWidth: Int
        get() = configMgr.currentConfig.docThumbnailWidth

    val thumbnailHeight: Int
        get() = configMgr.currentConfig.docThumbnailHeight

    val woCreationStatus: String
        get() = configMgr.currentConfig.workOrderCreationStatus

    val allowRedlining: Boolean
        get() = configMgr.currentConfig.allowRedlining
}
