/*
 * Checks the edge cases behind the user's jobs under Robolectric. They cover the empty list, blank
 * search text and the clear button, back closing search, the mode picked on one row, and a missing
 * maps app. They also cover the web fallback for store links, when update is offered, select-all
 * with a No answer, and an emptied field in update mode. Besides the AppTest helpers,
 * launchWithRows waits until every seeded row is listed, and handles makes view intents of a
 * scheme resolve.
 */
package com.seltavio.locationmanger

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.seltavio.locationmanger.database.LocationData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The rules of the list screen, its selection and the sheet that the jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class ScreenRulesTest : AppTest() {
    private val home = LocationData(0, "Home", "1 Main St", false, "d")
    private val work = LocationData(0, "Work", "2 Side St", false, "w")

    private fun launchWithRows(vararg saved: LocationData) {
        launch(*saved)
        waitUntil { rowNames().size == saved.size }
    }

    /**
     * Registers the component with a default VIEW filter for the scheme in Robolectric's package
     * manager, so intents with that scheme find an activity.
     */
    private fun handles(scheme: String, component: ComponentName) = shadowOf(activity.packageManager).run {
        addActivityIfNotPresent(component)
        addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme(scheme)
        })
    }

    @Test
    fun emptyListShowsTheNoLocationsTextAndSearchStaysClosed() {
        launch()
        waitUntil { list().binding.noLocationsText.visibility == View.VISIBLE }
        // With no rows the search item does nothing, so the bar stays hidden.
        list().binding.toolbar.menu.performIdentifierAction(R.id.search_bar, 0)
        assertEquals(View.GONE, list().binding.searchLayout.searchBar.visibility)
    }

    @Test
    fun searchIgnoresBlankTextAndTheClearButtonRestoresTheList() {
        launchWithRows(home, work)
        list().binding.toolbar.menu.performIdentifierAction(R.id.search_bar, 0)
        val search = list().binding.searchLayout
        // Text made only of spaces counts as no query: the clear button stays hidden and both rows
        // stay listed.
        search.autoCompleteTextView.setText("   ")
        assertEquals(View.GONE, search.removeSearch.visibility)
        assertEquals(listOf("Work", "Home"), rowNames())
        search.autoCompleteTextView.setText("home")
        assertEquals(listOf("Home"), rowNames())
        // The clear button empties the text, hides itself and brings back every row.
        search.removeSearch.performClick()
        assertEquals("", search.autoCompleteTextView.text.toString())
        assertEquals(View.GONE, search.removeSearch.visibility)
        assertEquals(listOf("Work", "Home"), rowNames())
    }

    @Test
    fun backClosesAnOpenSearchBarBeforeCountingPresses() {
        launchWithRows(home, work)
        list().binding.toolbar.menu.performIdentifierAction(R.id.search_bar, 0)
        list().binding.searchLayout.autoCompleteTextView.setText("work")
        // With the bar open, back only closes it and restores the list, with no toast, so this
        // press is not counted toward leaving.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(View.GONE, list().binding.searchLayout.searchBar.visibility)
        assertEquals(listOf("Work", "Home"), rowNames())
        assertNull(ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aModePickedOnTheRowIsSentForThatRowAloneAndNothingIsSentWithoutAMapsApp() {
        launchWithRows(home, work)
        // Row 1 is Home, listed last, and with no maps app registered the tap starts nothing.
        row(1).view<View>(R.id.goTOMapButton).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        handles("google.navigation", ComponentName("com.google.android.apps.maps", "Maps"))
        // The bicycle pick on Home changes only its link, to mode=b, while Work keeps its stored
        // w.
        row(1).view<View>(R.id.bicycleIcon).performClick()
        row(1).view<View>(R.id.goTOMapButton).performClick()
        assertEquals("google.navigation:q=1%20Main%20St&mode=b", shadowOf(activity).nextStartedActivity.data.toString())
        row(0).view<View>(R.id.goTOMapButton).performClick()
        assertEquals("google.navigation:q=2%20Side%20St&mode=w", shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Test
    fun storeLinksFallBackToTheWebPageWithoutAStoreApp() {
        launch()
        // checkActivities(true) makes startActivity throw when nothing resolves. The market link
        // therefore fails, and the http store page, which the registered browser resolves, is sent
        // instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        handles("http", ComponentName("browser", "Browser"))
        list().binding.toolbar.menu.performIdentifierAction(R.id.action_ratingAndFeedback, 0)
        assertEquals("http://play.google.com/store/apps/details?id=${activity.packageName}",
            shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Test
    fun updateIsOfferedOnlyForOneSelectedRow() {
        launchWithRows(home, work)
        row(0).performLongClick()
        // Update shows for one selected row and hides at two. It returns when the selection is
        // back to one, and deselecting the last row ends the mode.
        assertTrue(actionItem(R.id.update).isShown)
        row(1).performClick()
        assertEquals("Selected 2", actionModeTitle())
        assertFalse(isActionItemShown(R.id.update))
        row(1).performClick()
        assertTrue(isActionItemShown(R.id.update))
        row(0).performClick()
        assertTrue(actionModeEnded())
    }

    @Test
    fun selectAllTogglesInEachNewModeAndNoKeepsTheRows() {
        launchWithRows(home, work)
        row(0).performLongClick()
        actionItem(R.id.select_all).performClick()
        assertEquals("Selected All", actionModeTitle())
        actionItem(R.id.delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        // Answering No in the delete dialog writes nothing, so both rows are still in the
        // database.
        assertEquals(2, runBlocking { dao.getLocations() }.size)
        actionModeBar().view<View>(androidx.appcompat.R.id.action_mode_close_button).performClick()
        assertTrue(actionModeEnded())
        row(0).performLongClick()
        // A fresh action mode starts with select-all off again. The first tap selects all, and the
        // second clears the selection and ends the mode, leaving every row at full opacity.
        actionItem(R.id.select_all).performClick()
        assertEquals("Selected All", actionModeTitle())
        actionItem(R.id.select_all).performClick()
        assertTrue(actionModeEnded())
        assertEquals(listOf(1f, 1f), listOf(row(0).alpha, row(1).alpha))
    }

    @Test
    fun emptyingAFieldInUpdateModeAsksForInputAndWritesNothing() {
        launchWithRows(home)
        row(0).performLongClick()
        actionItem(R.id.update).performClick()
        waitUntil { sheetView() != null }
        // Unlike adding, update mode leaves save enabled with an empty address. The tap only shows
        // a toast, and the row, id 1 as the first inserted, stays as seeded.
        sheetView()!!.view<TextView>(R.id.addressEditText).text = ""
        idle()
        assertTrue(sheetView()!!.view<View>(R.id.saveRoute).isEnabled)
        sheetView()!!.view<View>(R.id.saveRoute).performClick()
        idle()
        assertEquals("Please enter name or address...", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(home.copy(id = 1)), runBlocking { dao.getLocations() })
    }
}
