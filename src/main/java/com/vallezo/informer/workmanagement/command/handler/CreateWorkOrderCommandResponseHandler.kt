package com.vallezo.informer.workmanagement.command.handler

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.vallezo.informer.event.MimeTypes
import com.vallezo.informer.exc.ISException
import com.vallezo.informer.service.QueuedActionProcessor
import com.vallezo.informer.service.xml.NotificationCommandResponseHandler
import com.vallezo.informer.workmanagement.data.catalog.WoArtifact
import com.vallezo.informer.workmanagement.data.catalog.WoArtifactRepository
import com.vallezo.informer.workmanagement.data.notification.LabTransRepository
import com.vallezo.informer.workmanagement.data.notification.MatUseTransRepository
import com.vallezo.informer.workmanagement.data.notification.WorkLogRepository
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository

import java.sql.SQLException
import kotlin.concurrent.withLock

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import org.xml.sax.SAXException

/**
 * Handles the response to a create work order command: records a work order artifact
 * and moves the locally created work order and its children to the id assigned by the server.
 */
class CreateWorkOrderCommandResponseHandler @Inject constructor(
    val woRepo: WorkorderRepository,
    val matUseTransRepo: MatUseTransRepository,
    val labTransRepository: LabTransRepository,
    val workLogRepository: WorkLogRepository,
    val woArtifactRepository: WoArtifactRepository
) : NotificationCommandResponseHandler() {
    var clientid: Long? = null
    var recordid: Long? = null
    var wonum: String? = null

    @Throws(SAXException::class)
    override fun endElement(uri: String?, localName: String?, qName: String?) {
        super.endElement(uri, localName, qName)
        when (localName) {
            "recordid" -> recordid = currentLong
            "clientid" -> clientid = currentLong
            "displayid" -> wonum = currentText
        }
    }

    override fun processResponse() {
        try {
            // This blocks the calling thread until every repository call has finished, so
            // processResponse returns only after all updates are done. It holds the queue's lock,
            // under which commands queued meanwhile write their local changes, so none of those
            // falls between the lookup and the writes below and is lost.
            QueuedActionProcessor.ACTIONQUEUE_RWLOCK.writeLock().withLock { runBlocking {
                if (clientid != null) {
                    // we have to first put a new woartifact.
                    val woArtifact =
                        WoArtifact(
                            localId = clientid!!,
                            serverId = recordid,
                            wonum = wonum
                        )
                    woArtifactRepository.insert(woArtifact)
                }

                // Without a clientid, -1 is used for the lookup. Stop here when the server sent no
                // recordid, the work order already has that id, or no local work order exists. The
                // artifact above stays inserted in every case.
                val oldWo = woRepo.lookupWorkOrderByLocalId(clientid ?: -1).also {
                    if (recordid == null || it?.id == recordid || it == null) {
                        return@runBlocking
                    }
                }

                // Keep the old id before updateId runs, because the children below are still
                // stored under it and are looked up by it.
                val oldId = oldWo!!.id
                oldWo.wonum = wonum
                woRepo.updateWo(oldWo)

                // wonum is saved first, then the row is moved to the server-assigned recordid.
                woRepo.updateId(oldWo, recordid!!)

                val matUseTransList = matUseTransRepo.findMatUseTransesForWorkorder(oldId)
                matUseTransList.forEach {
                    // Each child is re-pointed to the moved work order so it follows the new id.
                    it.setParent(oldWo)
                    it.workorder = oldWo
                    matUseTransRepo.update(it)
                }

                val labTransList = labTransRepository.findLabTransesForWorkOrder(oldId)
                labTransList.forEach {
                    it.setParent(oldWo)
                    it.workorder = oldWo
                    labTransRepository.update(it)
                }

                val list = workLogRepository.loadWorkLogsForWorkorder(oldId)
                list.forEach {
                    it.workorder = oldWo
                    it.setParent(oldWo)
                    workLogRepository.update(it)
                }
                val intent = Intent("vnd.com.vallezo.informer.UPDATED")
                intent.type = MimeTypes.forAnyNotificationDir()
                LocalBroadcastManager.getInstance(client as Context).sendBroadcast(intent)
            } }
        } catch (e: SQLException) {
            // SQL failures are rethrown wrapped in ISException.
            throw ISException(e)
        }
    }
}
