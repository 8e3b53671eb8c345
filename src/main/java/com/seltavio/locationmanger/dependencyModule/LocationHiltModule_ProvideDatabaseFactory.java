/*
 * Supplies a LocationDatabase to Dagger's object graph. get() takes a Context from the injected
 * provider on each call and passes it to the static provideDatabase, which delegates to the
 * LocationHiltModule singleton's provideDatabase.
 */
package com.seltavio.locationmanger.dependencyModule;

import android.content.Context;

import com.seltavio.locationmanger.database.LocationDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationHiltModule_ProvideDatabaseFactory implements Factory<LocationDatabase> {
  private final Provider<Context> appContextProvider;

  public LocationHiltModule_ProvideDatabaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LocationDatabase get() {
    return provideDatabase(appContextProvider.get());
  }

  public static LocationHiltModule_ProvideDatabaseFactory create(
      Provider<Context> appContextProvider) {
    return new LocationHiltModule_ProvideDatabaseFactory(appContextProvider);
  }

  public static LocationDatabase provideDatabase(Context appContext) {
    // checkNotNullFromProvides throws if the module returns null, so a null database never reaches
    // anything that depends on it.
    return Preconditions.checkNotNullFromProvides(LocationHiltModule.INSTANCE.provideDatabase(appContext));
  }
}
