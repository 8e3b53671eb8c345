/*
 * Room DAO for the LocationData table; Room generates the SQL-backed implementation from these
 * annotations.
 */
package com.seltavio.locationmanger.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface LocationDao {
    @Query("SELECT * FROM LocationData ORDER BY id DESC")
    suspend fun getLocations(): List<LocationData>

    /**
     * No conflict strategy is set, so inserting an id that already exists throws; id 0 lets SQLite
     * assign one.
     */
    @Insert
    suspend fun insertLocation(locationData: LocationData)

    /**
     * An id with no matching row deletes nothing and does not throw.
     */
    @Query("DELETE from LocationData WHERE id = :locationId")
    suspend fun deleteLocation(locationId: Int)

    //update locationName locationAddress or commuteMode WHERE id = :locationId
    @Query("UPDATE LocationData SET toLocationName = :locationName, toLocationAddress = :locationAddress, commuteMode = :commuteMode WHERE id = :locationId")
    suspend fun updateLocation(
        locationId: Int,
        locationName: String?,
        locationAddress: String?,
        commuteMode: String?
    )
}
