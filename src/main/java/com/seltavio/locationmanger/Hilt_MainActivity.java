package com.seltavio.locationmanger;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.seltavio.LocationApplication_HiltComponents;

import dagger.hilt.EntryPoints;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 * Its default ViewModel factory creates the ViewModels whose class names are among the component's keys
 * from the component's map, and hands any other class to the activity's own factory.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity {
  Hilt_MainActivity() {
    super();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Looked up from the application context, so every activity shares the one singleton
    // component.
    LocationApplication_HiltComponents.SingletonC component =
        EntryPoints.get(getApplicationContext(), LocationApplication_HiltComponents.SingletonC.class);
    Set<String> keys = component.getViewModelKeys();
    Map<String, Provider<ViewModel>> viewModels = component.getHiltViewModelMap();
    // Taken before the new factory is returned, so classes without a key still reach the default
    // factory.
    ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
    return new ViewModelProvider.Factory() {
      @Override
      @SuppressWarnings("unchecked")
      public <T extends ViewModel> T create(Class<T> modelClass) {
        // Matching is by fully qualified class name. Moving or renaming a ViewModel class changes
        // the name looked up here.
        if (keys.contains(modelClass.getName())) {
          return (T) viewModels.get(modelClass.getName()).get();
        }
        return delegate.create(modelClass);
      }
    };
  }
}
