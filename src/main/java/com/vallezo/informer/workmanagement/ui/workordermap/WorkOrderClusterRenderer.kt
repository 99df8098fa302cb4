/*
 * Draws work orders on a Google Map through the clustering library, labelling each marker with its
 * work order's number and titling it with the description or a localized fallback. Markers merge
 * into a cluster only when at least two items share one.
 */
package com.vallezo.informer.workmanagement.ui.workordermap

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.vallezo.informer.workmanagement.R

internal class WorkOrderClusterRenderer(
    private val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<WorkorderClusterItem>
) : DefaultClusterRenderer<WorkorderClusterItem>(context, map, clusterManager) {

    private val iconGenerator = IconGenerator(context).apply {
        // One of IconGenerator's predefined styles, used for every label bitmap.
        setStyle(4)
    }

    override fun onBeforeClusterItemRendered(
        item: WorkorderClusterItem,
        markerOptions: MarkerOptions
    ) {
        // The icon bitmap is the wonum text, so single markers read directly.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(item.workorder.wonum)))
            .title(item.workorder.description ?: context.getString(R.string.no_description))
    }

    override fun shouldRenderAsCluster(cluster: Cluster<WorkorderClusterItem>): Boolean {
        // A lone item always draws as its own labelled marker, never a cluster of one.
        return cluster.size > 1
    }
}
