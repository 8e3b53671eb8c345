/*
 * Drives the DAO and a LocationViewModel built by hand over that DAO, without opening any screen.
 * The tests cover list order, update and delete by id, and the four mutually exclusive commute
 * flags. They also cover when the save button is enabled and that adding with an empty field
 * writes nothing.
 */
package com.seltavio.locationmanger

import android.text.SpannableStringBuilder
import com.seltavio.locationmanger.database.LocalDatabaseHelperImpl
import com.seltavio.locationmanger.database.LocationData
import com.seltavio.locationmanger.repository.Repository
import com.seltavio.locationmanger.ui.viewModel.LocationViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules of the data layer and of LocationViewModel that the jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class DataRulesTest : AppTest() {
    /**
     * Built directly on the test's DAO, so its writes land in the same database the assertions
     * read.
     */
    private fun viewModel() = LocationViewModel(Repository(LocalDatabaseHelperImpl(dao)))

    /**
     * The order is car, bike, bicycle, walk, so index 1 is the bike flag.
     */
    private fun LocationViewModel.flags() =
        listOf(isCarSelected, isBikeSelected, isBicycleSelected, isWalkSelected).map { it.value }

    @Test
    fun daoListsNewestFirstAndUpdatesAndDeletesOnlyTheGivenId() = runBlocking {
        // Both rows are inserted with id 0 and then read back with the ids the database assigned.
        dao.insertLocation(LocationData(0, "Home", "1 Main St", false, "d"))
        dao.insertLocation(LocationData(0, "Work", "2 Side St", false, "w"))
        // Destructures the first two rows. Work was inserted last and is expected first.
        val (work, home) = dao.getLocations()
        assertEquals(listOf("Work", "Home"), listOf(work.toLocationName, home.toLocationName))
        dao.updateLocation(home.id, "Gym", "3 Park Rd", "b")
        // Only the matching row changes. The false field stays false, since updateLocation takes
        // no argument for it.
        assertEquals(listOf(work, LocationData(home.id, "Gym", "3 Park Rd", false, "b")), dao.getLocations())
        // The sum plus one matches neither id, so nothing may be deleted. For example, ids 1 and 2
        // give 4.
        dao.deleteLocation(home.id + work.id + 1)
        dao.deleteLocation(work.id)
        assertEquals(listOf("Gym"), dao.getLocations().map { it.toLocationName })
    }

    @Test
    fun eachCommuteCodeSetsExactlyOneFlagAndAnUnknownCodeChangesNothing() {
        val viewModel = viewModel()
        // The codes d, l, b and w map to the car, bike, bicycle and walk flags, in that order.
        mapOf("d" to 0, "l" to 1, "b" to 2, "w" to 3).forEach { (code, index) ->
            viewModel.commuteMode(code)
            // For code l, List(4) { it == index } builds [false, true, false, false], so exactly
            // one flag may be set.
            assertEquals(List(4) { it == index }, viewModel.flags())
        }
        viewModel.commuteMode("x")
        // After w the walk flag is set, and the unknown code x must leave all four flags as they
        // were.
        assertEquals(listOf(false, false, false, true), viewModel.flags())
    }

    @Test
    fun saveIsEnabledOnlyWithBothFieldsInAddModeAndStaysEnabledInUpdateMode() {
        val viewModel = viewModel()
        // Watchers 1 and 2 are used here for the name and the address fields.
        val name = viewModel.textWatcher(1)
        val address = viewModel.textWatcher(2)
        name.afterTextChanged(SpannableStringBuilder("Home"))
        assertFalse(viewModel.isButtonEnabled.value!!)
        address.afterTextChanged(SpannableStringBuilder("1 Main St"))
        assertTrue(viewModel.isButtonEnabled.value!!)
        // Emptying the name after both fields were filled disables the button again, so the rule
        // is rechecked on every change.
        name.afterTextChanged(SpannableStringBuilder(""))
        assertFalse(viewModel.isButtonEnabled.value!!)

        // The true argument puts the view model in update mode, and the row's l code shows as the
        // bike flag.
        viewModel.fillLocationData(arrayListOf(LocationData(1, "Home", "1 Main St", false, "l")), true)
        assertEquals("Update Location", viewModel.buttonText.value)
        assertEquals(listOf(false, true, false, false), viewModel.flags())
        address.afterTextChanged(SpannableStringBuilder(""))
        // In update mode, an emptied field still leaves the button enabled.
        assertTrue(viewModel.isButtonEnabled.value!!)
    }

    @Test
    fun addingWithAnEmptyFieldAsksForInputAndWritesNothing() {
        val viewModel = viewModel()
        viewModel.toLocationName.set("Home")
        viewModel.toLocationAddress.set("")
        // The name is set but the address is empty, so addLocation must refuse.
        viewModel.addLocation()
        assertTrue(viewModel.isEmptyFields)
        assertTrue(viewModel.showToast.value!!)
        // Idles the main looper so any write that addLocation posted would have run before the
        // database is read.
        idle()
        assertEquals(emptyList<LocationData>(), runBlocking { dao.getLocations() })
    }
}
