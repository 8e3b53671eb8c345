/*
 * Supplies a LocationDao by asking the LocationDatabase provider for a database and passing it
 * through the static helper to LocationHiltModule's provideLocationDao. The DAO is therefore only
 * as available as the database binding behind that provider.
 */
package com.seltavio.locationmanger.dependencyModule;

import com.seltavio.locationmanger.database.LocationDao;
import com.seltavio.locationmanger.database.LocationDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationHiltModule_ProvideLocationDaoFactory implements Factory<LocationDao> {
  private final Provider<LocationDatabase> locationDatabaseProvider;

  public LocationHiltModule_ProvideLocationDaoFactory(
      Provider<LocationDatabase> locationDatabaseProvider) {
    this.locationDatabaseProvider = locationDatabaseProvider;
  }

  @Override
  public LocationDao get() {
    // The provider is asked again on every call; whether this yields a new or shared database
    // depends on how that provider is scoped, not on this class.
    return provideLocationDao(locationDatabaseProvider.get());
  }

  public static LocationHiltModule_ProvideLocationDaoFactory create(
      Provider<LocationDatabase> locationDatabaseProvider) {
    return new LocationHiltModule_ProvideLocationDaoFactory(locationDatabaseProvider);
  }

  public static LocationDao provideLocationDao(LocationDatabase locationDatabase) {
    // A null DAO from the module raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(LocationHiltModule.INSTANCE.provideLocationDao(locationDatabase));
  }
}
