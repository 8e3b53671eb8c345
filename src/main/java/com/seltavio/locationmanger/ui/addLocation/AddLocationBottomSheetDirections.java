/*
 * Gives the navigation targets reachable from the add-location bottom sheet. Its single action
 * carries no arguments and leads to the location list by action id.
 */
package com.seltavio.locationmanger.ui.addLocation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.seltavio.locationmanger.R;

public class AddLocationBottomSheetDirections {
  /**
   * Private constructor, so callers use only the static method.
   */
  private AddLocationBottomSheetDirections() {
  }

  public static NavDirections actionAddLocationBottomSheetToLocationList() {
    return new ActionOnlyNavDirections(R.id.action_addLocationBottomSheet_to_locationList);
  }
}
