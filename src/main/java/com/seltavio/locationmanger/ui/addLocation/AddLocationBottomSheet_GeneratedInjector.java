/*
 * Declares the hook through which Hilt injects dependencies into an AddLocationBottomSheet.
 */
package com.seltavio.locationmanger.ui.addLocation;

public interface AddLocationBottomSheet_GeneratedInjector {
  void injectAddLocationBottomSheet(AddLocationBottomSheet addLocationBottomSheet);
}
