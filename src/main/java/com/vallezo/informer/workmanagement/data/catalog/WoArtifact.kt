/*
 * Holds a work-order artifact's identifiers; only localId has no default, and only id can be
 * reassigned.
 */
package com.vallezo.informer.workmanagement.data.catalog

data class WoArtifact(var id: @JvmSuppressWildcards Long = 0,
                      val localId: @JvmSuppressWildcards Long,
                      val siteId: String? = null,
                      val serverId: @JvmSuppressWildcards Long? = null,
                      val wonum: String? = null
)
