/*
 * Serves as the Hilt entry point by extending the generated Hilt_LocationApplication base.
 */
package com.seltavio

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class LocationApplication : Hilt_LocationApplication() {
}
