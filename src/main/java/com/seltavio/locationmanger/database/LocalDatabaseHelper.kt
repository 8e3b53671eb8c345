/*
 * Declares suspending operations to read, add, remove and edit saved locations by integer id,
 * without tying callers to storage.
 */
package com.seltavio.locationmanger.database

import kotlinx.coroutines.flow.Flow

interface LocalDatabaseHelper {
    suspend fun getAllLocationList(): Flow<List<LocationData>>

    suspend fun insertLocation(locationData: LocationData)

    suspend fun deleteLocation(locationId: Int)

    suspend fun updateLocation(
        locationId: Int,
        locationName: String?,
        locationAddress: String?,
        commuteMode: String?
    )
}
