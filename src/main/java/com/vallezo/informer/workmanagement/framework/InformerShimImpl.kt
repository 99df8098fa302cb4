/*
 * Dagger-built InformerShim. Its injectable constructor receives the four repositories and exposes
 * each one unchanged as the matching property, so the shim adds no behavior of its own.
 */
package com.vallezo.informer.workmanagement.framework

import com.vallezo.informer.workmanagement.data.DocumentRepository
import com.vallezo.informer.workmanagement.data.catalog.BalanceRepository
import com.vallezo.informer.workmanagement.data.catalog.WoArtifactRepository
import com.vallezo.informer.workmanagement.data.notification.WorkorderRepository

import javax.inject.Inject

/**
 * Repositories are stored as given, so whatever scope they have comes from their own bindings.
 */
class InformerShimImpl @Inject constructor(override val workorderRepository: WorkorderRepository,
                                           override val balanceRepository: BalanceRepository,
                                           override val documentRepository: DocumentRepository,
                                           override val woArtifactDao: WoArtifactRepository
) : InformerShim
