package com.seltavio.locationmanger.ui.addLocation;

import android.content.Context;

import androidx.annotation.CallSuper;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 * The sheet is injected from the app's component once, when it first attaches.
 */
public abstract class Hilt_AddLocationBottomSheet extends BottomSheetDialogFragment {
  private boolean injected = false;

  Hilt_AddLocationBottomSheet() {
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
      EntryPoints.get(context.getApplicationContext(), AddLocationBottomSheet_GeneratedInjector.class)
          .injectAddLocationBottomSheet(UnsafeCasts.<AddLocationBottomSheet>unsafeCast(this));
    }
  }
}
