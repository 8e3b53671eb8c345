/*
 * Holds app-wide string constants: single-letter IDs named for ways of travel, a key for location
 * data, and an ad unit ID.
 */
package com.seltavio.locationmanger.utils

class Constants {
    companion object {
        /**
         * The four IDs are distinct letters, so matching by string equality picks exactly one.
         */
        const val WALK_ID = "w"
        const val BIKE_ID = "l"
        const val BICYCLE_ID = "b"
        const val CAR_ID = "d"

        const val LOCATION_DATA_KEY = "locationData"

        // Ad IDs
        const val CONTACT_INTERSTITIAL_AD_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    }
}
