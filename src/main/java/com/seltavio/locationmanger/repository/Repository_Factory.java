/*
 * Builds Repository instances for injection, each from a LocalDatabaseHelperImpl taken from the
 * supplied provider.
 */
package com.seltavio.locationmanger.repository;

import com.seltavio.locationmanger.database.LocalDatabaseHelperImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Repository_Factory implements Factory<Repository> {
  private final Provider<LocalDatabaseHelperImpl> localDatabaseHelperImplProvider;

  public Repository_Factory(Provider<LocalDatabaseHelperImpl> localDatabaseHelperImplProvider) {
    this.localDatabaseHelperImplProvider = localDatabaseHelperImplProvider;
  }

  @Override
  public Repository get() {
    // Nothing is cached here, so every get() constructs a separate Repository.
    return newInstance(localDatabaseHelperImplProvider.get());
  }

  public static Repository_Factory create(
      Provider<LocalDatabaseHelperImpl> localDatabaseHelperImplProvider) {
    return new Repository_Factory(localDatabaseHelperImplProvider);
  }

  /**
   * Bypasses the provider, so a caller that already holds a helper can build a Repository
   * directly.
   */
  public static Repository newInstance(LocalDatabaseHelperImpl localDatabaseHelperImpl) {
    return new Repository(localDatabaseHelperImpl);
  }
}
