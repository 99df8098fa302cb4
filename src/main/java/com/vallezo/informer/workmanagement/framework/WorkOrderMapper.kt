/*
 * Maps WorkOrder notifications and their child records through the shared NotificationMapper, and
 * schedules downloads for attached documents. getManagedClasses lists the child content types
 * handled alongside WorkOrder. save first persists the object through the superclass. Then, for a
 * DocLink that was created or updated, it queues a DocumentDownloadAction unless configuration
 * defers downloads until the document is viewed or the attached-document library already holds a
 * cached copy.
 */
package com.vallezo.informer.workmanagement.framework

import com.vallezo.informer.data.NotificationMapper
import com.vallezo.informer.event.NotificationMapperEventListener
import com.vallezo.informer.exc.ISException
import com.vallezo.informer.model.NotificationContent
import com.vallezo.informer.service.InformerClientService
import com.vallezo.informer.workmanagement.config.ApplicationConfiguration
import com.vallezo.informer.workmanagement.data.notification.model.DocLink
import com.vallezo.informer.workmanagement.data.notification.model.FailureReport
import com.vallezo.informer.workmanagement.data.notification.model.HazardPrecaution
import com.vallezo.informer.workmanagement.data.notification.model.LabTrans
import com.vallezo.informer.workmanagement.data.notification.model.MatUseTrans
import com.vallezo.informer.workmanagement.data.notification.model.PlannedMaterial
import com.vallezo.informer.workmanagement.data.notification.model.SafetyLink
import com.vallezo.informer.workmanagement.data.notification.model.ServiceAddress
import com.vallezo.informer.workmanagement.data.notification.model.Task
import com.vallezo.informer.workmanagement.data.notification.model.WorkLog
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder
import com.vallezo.informer.workmanagement.utils.DocumentDownloadAction
import com.j256.ormlite.dao.Dao

class WorkOrderMapper(
    service: InformerClientService,
    val appConfig: ApplicationConfiguration,
    listener: NotificationMapperEventListener? = null
) : NotificationMapper(service, WorkOrder::class.java, listener) {
    override fun getManagedClasses(): Array<Class<out NotificationContent>> = arrayOf(
        FailureReport::class.java,
        Task::class.java,
        DocLink::class.java,
        PlannedMaterial::class.java,
        WorkLog::class.java,
        HazardPrecaution::class.java,
        LabTrans::class.java,
        MatUseTrans::class.java,
        SafetyLink::class.java,
        ServiceAddress::class.java
    )


    @Throws(ISException::class)
    override fun save(o: Any?): Dao.CreateOrUpdateStatus {
        val result = super.save(o)
        // Only a DocLink whose row was actually created or updated is considered, so saving an
        // unchanged link again queues nothing. Example: a link saved with a new changeDate, with
        // no cached copy for that docInfoId and changeDate and with downloadAttachmentOnView
        // false, leads to one queued download.
        if (o is DocLink && (result.isCreated || result.isUpdated)) {
            val c = informerClientService
            val adlibrary = c.attachDocumentLibrary2

            // Documents are fetched eagerly unless configured to download when viewed
            if (appConfig.downloadAttachmentOnView ||
                    adlibrary.getCachedAttachedDocument(
                            o.docInfoId,
                            o.changeDate
                    ) != null
            )
                return result
            service.queueAction(
                    DocumentDownloadAction(o)
            )
        }
        // The save status from the superclass is returned unchanged, whether or not a download was
        // queued.
        return result
    }
}
