/*
 * Declares the row binding's view references and its location variable, and leaves the update
 * logic to a subclass. The subclass constructor fills the final view fields once from the views it
 * has found. setLocation stores the row's data and schedules a rebind.
 */
package com.seltavio.locationmanger.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seltavio.locationmanger.database.LocationData;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for one row of the location list; the row shows the name of its LocationData.
 */
public abstract class ItemLocationBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView bicycleIcon;

  @NonNull
  public final ShapeableImageView bikeIcon;

  @NonNull
  public final ShapeableImageView carIcon;

  @NonNull
  public final ImageButton goTOMapButton;

  @NonNull
  public final LinearLayout itemLocationData;

  @NonNull
  public final TextView toLocation;

  @NonNull
  public final ShapeableImageView walkIcon;

  /**
   * This is the row's current data. When it is null, a rebind passes null as the name text.
   */
  @Bindable
  protected LocationData mLocation;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the row binding
   * passes 0.
   */
  protected ItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView bicycleIcon, ShapeableImageView bikeIcon, ShapeableImageView carIcon,
      ImageButton goTOMapButton, LinearLayout itemLocationData, TextView toLocation,
      ShapeableImageView walkIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bicycleIcon = bicycleIcon;
    this.bikeIcon = bikeIcon;
    this.carIcon = carIcon;
    this.goTOMapButton = goTOMapButton;
    this.itemLocationData = itemLocationData;
    this.toLocation = toLocation;
    this.walkIcon = walkIcon;
  }

  /**
   * The subclass implements this and also marks the row dirty and requests a rebind.
   */
  public abstract void setLocation(@Nullable LocationData location);
}
