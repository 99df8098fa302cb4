/*
 * Places one work order on the clustered map at a given position. Title and snippet default to
 * null; the renderer takes the marker title from the work order instead.
 */
package com.vallezo.informer.workmanagement.ui.workordermap

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.vallezo.informer.workmanagement.data.notification.model.WorkOrder

class WorkorderClusterItem(
    val workorder: WorkOrder,
    private val _position: LatLng,
    private val _title: String? = null,
    private val _snippet: String? = null
) : ClusterItem {

    /**
     * Fixed at construction; moving an item means creating another.
     */
    override fun getPosition(): LatLng {
        return _position
    }

    override fun getTitle(): String? {
        return _title
    }

    override fun getSnippet(): String? {
        return _snippet
    }
}
