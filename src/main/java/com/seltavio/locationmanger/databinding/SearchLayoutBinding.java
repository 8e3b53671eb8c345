/*
 * Holds the search bar's four views as final fields, which the subclass fills once from its
 * constructor. The bar has no variables, so there are no setters or bindable fields.
 */
package com.seltavio.locationmanger.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the search bar included in the list screen.
 */
public abstract class SearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final ImageView removeSearch;

  @NonNull
  public final ImageView searchBack;

  @NonNull
  public final LinearLayout searchBar;

  /**
   * The subclass passes 0 for _localFieldCount, since the bar watches no observable fields.
   */
  protected SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView autoCompleteTextView, ImageView removeSearch, ImageView searchBack,
      LinearLayout searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextView = autoCompleteTextView;
    this.removeSearch = removeSearch;
    this.searchBack = searchBack;
    this.searchBar = searchBar;
  }
}
