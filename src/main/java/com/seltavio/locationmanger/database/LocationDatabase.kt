/*
 * Room database holding the single LocationData table, built once per process and shared.
 */
package com.seltavio.locationmanger.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [LocationData::class], version = 1, exportSchema = false)
abstract class LocationDatabase : RoomDatabase() {

    abstract fun getLocationDao(): LocationDao

    companion object {

        /**
         * Volatile, so a value written under the lock is seen by other threads.
         */
        @Volatile
        private var INSTANCE: LocationDatabase? = null

        fun getInstance(context: Context): LocationDatabase {
            // The check and the build both run under the lock, so concurrent first calls create
            // only one database.
            synchronized(this) {
                var instance = INSTANCE

                if (instance == null) {
                    // The application context keeps the database from holding an Activity;
                    // destructive migration drops all stored locations on a version change instead
                    // of failing.
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        LocationDatabase::class.java,
                        "seltaVio_location_database"
                    ).fallbackToDestructiveMigration().build()
                    INSTANCE = instance
                }
                return instance
            }
        }
    }
}
