/*
 * Gives typed access to the add-location bottom sheet's views and to the LocationViewModel its
 * layout expressions read. Public final fields expose the two text inputs, their input layouts,
 * the four commute-mode icons, two labels and the save button. A subclass pushes model values into
 * these views. The static inflate methods build a fresh view hierarchy from
 * add_location_bottom_sheet, while bind wraps a view already inflated from it; both return the
 * concrete subclass picked by the data-binding runtime.
 */
package com.seltavio.locationmanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavio.locationmanger.R;
import com.seltavio.locationmanger.ui.viewModel.LocationViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Each view field is assigned once, from the matching constructor argument. Adding a view to the
 * layout therefore means adding both a field and a constructor parameter here.
 */
public abstract class AddLocationBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addressEditText;

  @NonNull
  public final ShapeableImageView bikeIcon;

  @NonNull
  public final ShapeableImageView busIcon;

  @NonNull
  public final ShapeableImageView carIcon;

  @NonNull
  public final MaterialTextView commuteTypeText;

  @NonNull
  public final TextInputLayout inputToLocation;

  @NonNull
  public final TextInputLayout inputToLocationName;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final MaterialButton saveRoute;

  @NonNull
  public final MaterialTextView toLocationText;

  @NonNull
  public final ShapeableImageView walkIcon;

  /**
   * Starts null and is written only by subclass implementations of setAddLocationViewModel. The
   * binding expressions read their values through this reference.
   */
  @Bindable
  protected LocationViewModel mAddLocationViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources this layout tracks, so it
   * can size its listener slots.
   */
  protected AddLocationBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addressEditText, ShapeableImageView bikeIcon, ShapeableImageView busIcon,
      ShapeableImageView carIcon, MaterialTextView commuteTypeText, TextInputLayout inputToLocation,
      TextInputLayout inputToLocationName, TextInputEditText nameEditText, MaterialButton saveRoute,
      MaterialTextView toLocationText, ShapeableImageView walkIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEditText = addressEditText;
    this.bikeIcon = bikeIcon;
    this.busIcon = busIcon;
    this.carIcon = carIcon;
    this.commuteTypeText = commuteTypeText;
    this.inputToLocation = inputToLocation;
    this.inputToLocationName = inputToLocationName;
    this.nameEditText = nameEditText;
    this.saveRoute = saveRoute;
    this.toLocationText = toLocationText;
    this.walkIcon = walkIcon;
  }

  /**
   * Implementations store the model and mark the bindings dirty so the views refresh. Null is
   * accepted and leaves the model-driven views at their default values.
   */
  public abstract void setAddLocationViewModel(@Nullable LocationViewModel AddLocationViewModel);

  @Nullable
  public LocationViewModel getAddLocationViewModel() {
    // Returns the model last passed to the setter, or null before any call.
    return mAddLocationViewModel;
  }

  @NonNull
  public static AddLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component. With attachToRoot false, root only
    // supplies layout parameters and the new hierarchy is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddLocationBottomSheetBinding>inflateInternal(inflater, R.layout.add_location_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static AddLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddLocationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddLocationBottomSheetBinding>inflateInternal(inflater, R.layout.add_location_bottom_sheet, null, false, component);
  }

  /**
   * Meant for a view inflated from add_location_bottom_sheet, and uses the default binding
   * component.
   */
  public static AddLocationBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddLocationBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AddLocationBottomSheetBinding)bind(component, view, R.layout.add_location_bottom_sheet);
  }
}
