/*
 * Returns the device's last known location from the fused location provider as a LatLng, or null.
 * It polls the task on the IO dispatcher instead of adding a listener.
 */
package com.vallezo.informer.workmanagement.data

import android.content.Context
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 *
 * Repository for retrieving device location
 */
class DeviceLocationRepository @Inject constructor(
    val context: Context
) {

    suspend fun getCurrentLocation(): LatLng? = withContext(Dispatchers.IO) {
        val client = LocationServices.getFusedLocationProviderClient(context)

        val task = client.lastLocation

        // Checks every 200 ms until the task completes or is cancelled, with no time limit.
        while (!task.isComplete && !task.isCanceled) {
            delay(200)
        }

        if (task.isSuccessful) {
            val location = task.result
            if (location != null) {
                return@withContext LatLng(location.latitude, location.longitude)
            }
        }

        // Reached when the task failed, was cancelled, or had no last location.
        return@withContext null
    }
}
