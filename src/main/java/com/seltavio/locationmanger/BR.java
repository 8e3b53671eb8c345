/*
 * Ids of the bindable variables, taken by setVariable and notifyPropertyChanged.
 */
package com.seltavio.locationmanger;

public class BR {
  public static final int _all = 0;

  public static final int addLocationViewModel = 1;

  public static final int locationListViewModel = 2;

  public static final int location = 3;
}
