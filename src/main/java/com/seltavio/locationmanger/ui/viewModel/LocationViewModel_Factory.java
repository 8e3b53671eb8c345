/*
 * Creates LocationViewModel objects for injection, giving each a Repository from the supplied
 * provider. create wraps a provider, while newInstance builds straight from a Repository.
 */
package com.seltavio.locationmanger.ui.viewModel;

import com.seltavio.locationmanger.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<Repository> repositoryProvider;

  public LocationViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LocationViewModel get() {
    // Every call constructs a new view model with a Repository freshly requested from the
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static LocationViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new LocationViewModel_Factory(repositoryProvider);
  }

  public static LocationViewModel newInstance(Repository repository) {
    return new LocationViewModel(repository);
  }
}
