package com.seltavio.locationmanger

import android.view.View
import com.seltavio.locationmanger.database.LocationData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JobsTest : AppTest() {
    @Test
    fun startShowsSavedLocationsNewestFirst() {
        launch(LocationData(0, "Home", "1 Main St", false, "d"), LocationData(0, "Work", "2 Side St", false, "w"))
        waitUntil { list().binding.shimmerViewContainer.visibility == View.GONE && rowNames().isNotEmpty() }
        assertEquals(listOf("Work", "Home"), rowNames())
    }
}
