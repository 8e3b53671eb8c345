/*
 * Declares the list screen's view references, the included search bar's binding and the view model
 * variable, and leaves the update logic to a subclass. The subclass fills the final fields once in
 * its constructor. The setter stores the view model, and the getter returns whatever was last
 * stored, which may be null.
 */
package com.seltavio.locationmanger.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavio.locationmanger.ui.viewModel.LocationViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for the location list screen; searchLayout is the binding of the included search bar.
 */
public abstract class LocationListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView noLocationsText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a binding object, not a view. The bar's own views are reached through its fields, such
   * as searchLayout.autoCompleteTextView.
   */
  @NonNull
  public final SearchLayoutBinding searchLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The field stays null until setLocationListViewModel is called.
   */
  @Bindable
  protected LocationViewModel mLocationListViewModel;

  /**
   * The subclass passes 0 for _localFieldCount and takes the search bar binding from its include
   * slot.
   */
  protected LocationListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, TextView noLocationsText, RecyclerView recyclerView,
      SearchLayoutBinding searchLayout, ShimmerFrameLayout shimmerViewContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.noLocationsText = noLocationsText;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
  }

  /**
   * The subclass implements this and also notifies listeners and requests a rebind.
   */
  public abstract void setLocationListViewModel(@Nullable LocationViewModel locationListViewModel);

  @Nullable
  public LocationViewModel getLocationListViewModel() {
    return mLocationListViewModel;
  }
}
