package com.evtatia.app.utilities

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager

/**
 * The device's last known fix from the LocationManager (GPS or network provider). The caller asks
 * for the location permission first.
 */
class GPSTrackerLegacy(context: Context?) {

    private val locationManager =
        context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

    private val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)

    /** True when a location provider is switched on. */
    val isGPSTrackingEnabled: Boolean
        get() = locationManager?.let { lm -> providers.any { lm.isProviderEnabled(it) } } ?: false

    /** The most recent last known fix of the enabled providers, or null. */
    val lastKnownLocation: Location?
        @SuppressLint("MissingPermission")
        get() {
            val lm = locationManager ?: return null
            return providers.filter { lm.isProviderEnabled(it) }
                .mapNotNull { lm.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        }
}
