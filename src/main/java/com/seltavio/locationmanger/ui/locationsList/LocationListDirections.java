/*
 * Holds the navigation action from the location list to the add-location bottom sheet, as
 * argument-free NavDirections built from its action id.
 */
package com.seltavio.locationmanger.ui.locationsList;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.seltavio.locationmanger.R;

public class LocationListDirections {
  private LocationListDirections() {
  }

  public static NavDirections actionLocationListToAddLocationBottomSheet() {
    return new ActionOnlyNavDirections(R.id.action_locationList_to_addLocationBottomSheet);
  }
}
