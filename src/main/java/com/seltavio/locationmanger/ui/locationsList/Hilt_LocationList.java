package com.seltavio.locationmanger.ui.locationsList;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 * The fragment is injected from the app's component once, when it first attaches.
 */
public abstract class Hilt_LocationList extends Fragment {
  private boolean injected = false;

  Hilt_LocationList() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Injecting right after super.onAttach gives injected fields their values before onCreate
    // runs.
    inject(context);
  }

  protected void inject(Context context) {
    // onAttach may run more than once for one instance. The flag limits injection to the first
    // time.
    if (!injected) {
      injected = true;
      EntryPoints.get(context.getApplicationContext(), LocationList_GeneratedInjector.class)
          .injectLocationList(UnsafeCasts.<LocationList>unsafeCast(this));
    }
  }
}
