/*
 * Implements the helper by handing each call directly to the injected Room DAO, with reads wrapped
 * in a cold flow.
 */
package com.seltavio.locationmanger.database

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LocalDatabaseHelperImpl @Inject constructor(private val locationDao: LocationDao) :
    LocalDatabaseHelper {
    /**
     * The query runs only when the flow is collected, and each collection emits one snapshot;
     * later inserts or deletes show up only if it is collected again.
     */
    override suspend fun getAllLocationList(): Flow<List<LocationData>> = flow {
        emit(locationDao.getLocations())
    }

    override suspend fun insertLocation(locationData: LocationData) {
        locationDao.insertLocation(locationData)
    }

    override suspend fun deleteLocation(locationId: Int) {
        locationDao.deleteLocation(locationId)
    }

    override suspend fun updateLocation(
        locationId: Int,
        locationName: String?,
        locationAddress: String?,
        commuteMode: String?
    ) {
        // All three columns are overwritten, so a null argument clears that column rather than
        // keeping its old value.
        locationDao.updateLocation(locationId, locationName, locationAddress, commuteMode)
    }

}
