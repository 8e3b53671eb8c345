/*
 * One saved destination row, made Parcelable so it can travel between Android components; id 0
 * marks an unsaved row whose key Room will generate.
 */
package com.seltavio.locationmanger.database

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class LocationData(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val toLocationName: String?,
    val toLocationAddress: String?,
    val isPinnedLocation: Boolean?,
    val commuteMode: String?
) : Parcelable
