/*
 * Tells Hilt's app-wide component how to build the database and its DAO; Hilt resolves
 * provideDatabase first because provideLocationDao takes its result.
 */
package com.seltavio.locationmanger.dependencyModule

import android.content.Context
import com.seltavio.locationmanger.database.LocationDao
import com.seltavio.locationmanger.database.LocationDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LocationHiltModule {

    @Provides
    @Singleton
    fun provideLocationDao(locationDatabase: LocationDatabase): LocationDao {
        // Singleton scope means every injected LocalDatabaseHelperImpl shares this one DAO.
        return locationDatabase.getLocationDao()
    }

    @Provides
    @Singleton
    fun provideDatabase(
        @ApplicationContext appContext: Context
    ): LocationDatabase {
        // Goes through getInstance, so code that calls it directly gets the same database Hilt
        // injects.
        return LocationDatabase.getInstance(appContext)
    }

}
