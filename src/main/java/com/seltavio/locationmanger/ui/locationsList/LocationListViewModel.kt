/*
 * Declares a class with no body, so it holds no state and defines no behavior.
 */
package com.seltavio.locationmanger.ui.locationsList

class LocationListViewModel
