/*
 * Holds the app's single Dagger component as a nested abstract class. The component implements
 * both fragment injector interfaces, so one object serves the injection of both fragments. It also
 * exposes a ViewModel provider map together with its set of keys.
 */
package com.seltavio;

import androidx.lifecycle.ViewModel;

import com.seltavio.locationmanger.dependencyModule.LocationHiltModule;
import com.seltavio.locationmanger.ui.addLocation.AddLocationBottomSheet_GeneratedInjector;
import com.seltavio.locationmanger.ui.locationsList.LocationList_GeneratedInjector;
import com.seltavio.locationmanger.ui.viewModel.LocationViewModel_HiltModules;

import dagger.Component;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;
import javax.inject.Singleton;

public final class LocationApplication_HiltComponents {
  /**
   * The outer class only groups the component, and its private constructor keeps it from being
   * instantiated elsewhere.
   */
  private LocationApplication_HiltComponents() {
  }

  /**
   * The app's one component: the database module, the application context and the ViewModel map whose
   * keys are the class names of the ViewModels it can create.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          LocationHiltModule.class,
          LocationViewModel_HiltModules.BindsModule.class,
          LocationViewModel_HiltModules.KeyModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements GeneratedComponent,
      AddLocationBottomSheet_GeneratedInjector,
      LocationList_GeneratedInjector {
    // The map is keyed by ViewModel class name. A ViewModel is obtained only when get() is called
    // on its Provider.
    public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();

    // The activity's factory checks these names before it reads the map. A name outside the set
    // falls back to the default factory.
    public abstract Set<String> getViewModelKeys();
  }
}
