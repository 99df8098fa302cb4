/*
 * Holds application settings that Gson reads from JSON, with each hyphenated key mapped to its
 * property through @SerializedName. The settings are Boolean feature flags, numeric sizes, limits
 * and timeouts, status and log type strings, and nested lists of category, sort, status and
 * priority configurations plus one task configuration. The data class also supplies value equality
 * and copy over all of these fields.
 */
package com.vallezo.informer.workmanagement.config

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so there is no no-argument constructor and Gson creates the
 * object without calling the primary constructor. Because of that, the ArrayList defaults are not
 * applied during deserialization: a missing list key stays null, and a missing primitive key stays
 * false or zero. Only showMap is read-only, and the internal useCameraScanner is hidden from code
 * outside this module.
 */
data class ApplicationConfiguration (
    @SerializedName("show-map") val showMap: Boolean,
    @SerializedName("allow-timer") var allowTimer: Boolean,
    @SerializedName("allow-create-quick-report") var allowCreateQuickReport: Boolean,
    @SerializedName("allow-create-work-order") var allowCreateWorkOrder: Boolean,
    @SerializedName("allow-create-work-request") var allowCreateWorkRequest: Boolean,
    @SerializedName("use-camera-scanner") internal var useCameraScanner: Boolean,
    @SerializedName("show-asset-operational") var showAssetOperational: Boolean,
    @SerializedName("show-location-meters") var showLocationMeters: Boolean,
    @SerializedName("show-asset-meters") var showAssetMeters: Boolean,
    @SerializedName("enable-failure-reporting") var enableFailureReporting: Boolean,
    @SerializedName("enable-work-logs") var enableWorkLogs: Boolean,
    @SerializedName("enable-hazards") var enableHazards: Boolean,
    @SerializedName("enable-tasks") var enableTasks: Boolean,
    @SerializedName("enable-labor") var enableLabor: Boolean,
    @SerializedName("enable-materials") var enableMaterials: Boolean,
    @SerializedName("enable-docs") var enableDocs: Boolean,
    @SerializedName("num-search-results") var numSearchResults: Int,
    @SerializedName("timeout-minutes") var timeoutMinutes: Long,
    @SerializedName("doc-thumbnail-width") var docThumbnailWidth: Int,
    @SerializedName("doc-thumbnail-height") var docThumbnailHeight: Int,
    @SerializedName("max-image-upload-size-pixels") var maxImageUploadSizePixels: Int,
    @SerializedName("work-order-creation-status") var workOrderCreationStatus: String,
    @SerializedName("work-log-type") var workLogType: String,
    @SerializedName("allow-redlining") var allowRedlining: Boolean,
    @SerializedName("download-attachment-on-view") var downloadAttachmentOnView: Boolean,
    @SerializedName("force-download-during-initial-load") var forceDownloadDuringInitialLoad: Boolean,
    @SerializedName("work-order-categories")
    var workOrderCategories: MutableList<WorkOrderCategory> = ArrayList(),
    @SerializedName("work-order-sorts")
    var workOrderSorts: MutableList<WorkOrderSort> = ArrayList(),
    @SerializedName("status-configurations")
    var statusConfigurations: MutableList<StatusConfiguration> = ArrayList(),
    @SerializedName("priority-configurations")
    var priorityConfigurations: MutableList<PriorityConfiguration> = ArrayList(),
    @SerializedName("task-configuration") var taskConfiguration: TaskConfiguration,
    @SerializedName("actuals-restricted-wo-statuses") var actualsRestrictedWoStatuses: MutableList<String> = ArrayList()
)
