package com.seltavio.locationmanger

import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app in its host, Robolectric, the way Android does (the manifest's LocationApplication, then
 * the launcher MainActivity) and reports what the list screen shows. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher : AppTest() {
    @Test
    fun start() {
        launch()
        // Rows are counted only after the loading shimmer is hidden.
        waitUntil { list().binding.shimmerViewContainer.visibility == View.GONE }
        val screen = list().binding
        // Menu items are listed by title, in menu order.
        println("List screen is up: ${screen.toolbar.title}, ${rowNames().size} saved locations, " +
            "menu: ${(0 until screen.toolbar.menu.size()).joinToString { "${screen.toolbar.menu.getItem(it).title}" }}, " +
            "add button shown: ${screen.fab.isShown}")
    }
}
