/*
 * Groups the work order, balance, document and artifact repositories behind one object; an
 * implementation only has to supply these four read-only properties.
 */
package com.vallezo.informer.workmanagement.framework

import com.vallezo.informer.workmanagement.data.DocumentRepository
import com.vallezo.informer.workmanagement.data.catalog.BalanceRepository
import com.vallezo.informer.workmanagement.data.catalog.WoArtifactRepository
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository

interface InformerShim {
	val workorderRepository: WorkorderRepository
	val balanceRepository: BalanceRepository
	val documentRepository: DocumentRepository
	val woArtifactDao: WoArtifactRepository
}
