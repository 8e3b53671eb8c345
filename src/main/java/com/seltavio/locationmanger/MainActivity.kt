package com.seltavio.locationmanger

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

/**
 * The launcher: its layout holds the navigation host, which starts at the location list.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating this layout creates the navigation host and, through it, the list fragment.
        setContentView(R.layout.activity_main)
    }
}
