/*
 * Declares the method Hilt calls to inject dependencies into a LocationList.
 */
package com.seltavio.locationmanger.ui.locationsList;

public interface LocationList_GeneratedInjector {
  void injectLocationList(LocationList locationList);
}
