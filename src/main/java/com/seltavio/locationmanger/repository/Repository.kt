/*
 * Passes every location read and write straight through to the injected LocalDatabaseHelperImpl.
 * It adds no checks or mapping of its own, so callers get exactly what the helper returns.
 */
package com.seltavio.locationmanger.repository

import com.seltavio.locationmanger.database.LocalDatabaseHelperImpl
import com.seltavio.locationmanger.database.LocationData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class Repository @Inject constructor(private val localDatabaseHelperImpl: LocalDatabaseHelperImpl) {

    suspend fun getLocations(): Flow<List<LocationData>> {
        return localDatabaseHelperImpl.getAllLocationList()
    }

    suspend fun deleteLocations(locationId: Int) {
        return localDatabaseHelperImpl.deleteLocation(locationId)
    }

    suspend fun insertLocations(locationData: LocationData) {
        return localDatabaseHelperImpl.insertLocation(locationData)
    }

    /**
     * The fields are forwarded in the order updateLocation takes them. If the two String arguments
     * were swapped, the code would still compile but would store the name and address in each
     * other's place.
     */
    suspend fun updateLocations(
        locationId: Int,
        locationName: String,
        locationAddress: String,
        commuteMode: String
    ) {
        return localDatabaseHelperImpl.updateLocation(
            locationId,
            locationName,
            locationAddress,
            commuteMode
        )
    }
}
