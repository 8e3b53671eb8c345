/*
 * Declares AddLocationViewModel as an empty class with no members.
 */
package com.seltavio.locationmanger.ui.addLocation

class AddLocationViewModel
