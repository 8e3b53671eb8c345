/*
 * Drives MainActivity's saved-locations screen under Robolectric through each task a user does
 * with it. Each test seeds rows with launch, then acts on the list fragment's binding, its rows,
 * the action mode or the bottom sheet. It polls with waitUntil wherever the screen or the database
 * changes only after the tap returns. Results are read from the views, from the toasts, dialogs
 * and started intents that Robolectric records, and from the database through dao. These helpers,
 * and the activity and dao they share, come from the AppTest base class.
 */
package com.seltavio.locationmanger

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.seltavio.locationmanger.database.LocationData
import com.seltavio.locationmanger.ui.addLocation.AddLocationBottomSheet
import com.seltavio.locationmanger.ui.viewModel.LocationViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** One test for each job in the job list, through MainActivity as Android starts it. */
@RunWith(RobolectricTestRunner::class)
class JobsTest : AppTest() {
    /**
     * Id 0 leaves the numbering to the database. The last field is the commute mode: the tests
     * below tie w to the walk icon and send d as mode=d in the map link.
     */
    private val home = LocationData(0, "Home", "1 Main St", false, "d")
    private val work = LocationData(0, "Work", "2 Side St", false, "w")

    /**
     * Builds the filter an icon is expected to carry. assertEquals can compare it because
     * PorterDuffColorFilter equality checks colour and mode.
     */
    private fun tint(color: Int) =
        PorterDuffColorFilter(ContextCompat.getColor(activity, color), PorterDuff.Mode.SRC_ATOP)

    @Test
    fun startShowsSavedLocationsNewestFirstWithTheirModeTinted() {
        launch(home, work)
        waitUntil { list().binding.shimmerViewContainer.visibility == View.GONE && rowNames().isNotEmpty() }
        // Work, seeded after Home, comes first, so the list is newest first.
        assertEquals(listOf("Work", "Home"), rowNames())
        assertEquals(View.GONE, list().binding.noLocationsText.visibility)
        // Row 0 is Work, with mode w, so its walk icon takes the highlight colour and its car icon
        // the disabled one.
        assertEquals(tint(R.color.secondaryColor), row(0).view<ImageView>(R.id.walkIcon).colorFilter)
        assertEquals(tint(R.color.secondaryDisableColor), row(0).view<ImageView>(R.id.carIcon).colorFilter)
    }

    @Test
    fun addSavesTheLocationWithThePickedMode() {
        launch()
        list().binding.fab.performClick()
        waitUntil { sheetView() != null }
        val save = sheetView()!!.view<TextView>(R.id.saveRoute)
        // Save starts disabled and stays so with a name alone; it is enabled once the address is
        // filled and bike is picked as well.
        assertFalse(save.isEnabled)
        sheetView()!!.view<TextView>(R.id.nameEditText).text = "Gym"
        idle()
        assertFalse(save.isEnabled)
        sheetView()!!.view<TextView>(R.id.addressEditText).text = "3 Park Rd"
        sheetView()!!.view<View>(R.id.bikeIcon).performClick()
        idle()
        assertTrue(save.isEnabled)
        assertEquals(tint(R.color.secondaryColor), sheetView()!!.view<ImageView>(R.id.bikeIcon).colorFilter)
        save.performClick()
        waitUntil { sheetView() == null && rowNames().isNotEmpty() }
        assertEquals("Location saved successfully...", ShadowToast.getTextOfLatestToast())
        // single fails unless exactly one row was written.
        val saved = runBlocking { dao.getLocations() }.single()
        // The bike icon in the sheet is expected to store l, while the bicycle icon on a row sends
        // b in ScreenRulesTest.
        assertEquals(listOf("Gym", "3 Park Rd", "l"), listOf(saved.toLocationName, saved.toLocationAddress, saved.commuteMode))
        assertEquals(listOf("Gym"), rowNames())
    }

    @Test
    fun editUpdatesTheRowThroughTheActionMode() {
        launch(home)
        waitUntil { rowNames().isNotEmpty() }
        // A long click starts the action mode with this row selected, and its update item opens
        // the sheet filled from the row.
        row(0).performLongClick()
        actionItem(R.id.update).performClick()
        waitUntil { sheetView() != null }
        val name = sheetView()!!.view<TextView>(R.id.nameEditText)
        assertEquals("Home", name.text.toString())
        assertEquals("1 Main St", sheetView()!!.view<TextView>(R.id.addressEditText).text.toString())
        assertEquals("Update Location", sheetView()!!.view<TextView>(R.id.saveRoute).text.toString())
        name.text = "Old home"
        sheetView()!!.view<View>(R.id.walkIcon).performClick()
        sheetView()!!.view<View>(R.id.saveRoute).performClick()
        // The single row carries the new name, which shows the save edited the row in place rather
        // than adding one.
        waitUntil { sheetView() == null && rowNames() == listOf("Old home") }
        assertEquals("Location updated successfully...", ShadowToast.getTextOfLatestToast())
        val updated = runBlocking { dao.getLocations() }.single()
        // The untouched address is kept, and the mode follows the walk icon tapped in the sheet.
        assertEquals(listOf("Old home", "1 Main St", "w"), listOf(updated.toLocationName, updated.toLocationAddress, updated.commuteMode))
    }

    @Test
    fun deleteRemovesTheSelectedRowsAfterYes() {
        launch(home, work, LocationData(0, "Gym", "3 Park Rd", false, "b"))
        waitUntil { rowNames().size == 3 }
        // Rows are listed newest first as Gym, Work, Home, so selecting rows 0 and 2 picks Gym and
        // Home and leaves Work.
        row(0).performLongClick()
        row(2).performClick()
        assertEquals("Selected 2", actionModeTitle())
        actionItem(R.id.delete).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Are you sure to delete?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { runBlocking { dao.getLocations() }.size == 1 && rowNames() == listOf("Work") }
        assertEquals("Deleted Successfully...", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun searchFiltersByNameAndTheBackArrowRestoresTheList() {
        launch(home, work)
        waitUntil { rowNames().size == 2 }
        // performIdentifierAction runs the toolbar item as a tap would, which opens the search bar
        // in place of the toolbar.
        list().binding.toolbar.menu.performIdentifierAction(R.id.search_bar, 0)
        val search = list().binding.searchLayout
        assertEquals(View.VISIBLE, search.searchBar.visibility)
        assertEquals(View.GONE, list().binding.toolbar.visibility)
        // Padding and mixed case still match Work: the query is trimmed, compared without case
        // against the names, and applied at once, with no wait before the next check.
        search.autoCompleteTextView.setText("  wOR ")
        assertEquals(listOf("Work"), rowNames())
        assertEquals(View.VISIBLE, search.removeSearch.visibility)
        search.searchBack.performClick()
        assertEquals(listOf("Work", "Home"), rowNames())
        assertEquals(View.GONE, search.searchBar.visibility)
        assertEquals(View.VISIBLE, list().binding.toolbar.visibility)
    }

    @Test
    fun mapButtonSendsANavigationIntentToTheMapsApp() {
        val maps = ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
        launch(home)
        // Registering an activity for the google.navigation scheme lets the intent resolve;
        // ScreenRulesTest shows that nothing is started without such an app.
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(maps)
            addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("google.navigation")
            })
        }
        waitUntil { rowNames().isNotEmpty() }
        row(0).view<View>(R.id.goTOMapButton).performClick()
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sent.action)
        // The row's address is percent-encoded into q, its stored mode d becomes mode, and the
        // intent is pinned to the Maps package.
        assertEquals("google.navigation:q=1%20Main%20St&mode=d", sent.data.toString())
        assertEquals("com.google.android.apps.maps", sent.`package`)
    }

    @Test
    fun tappingARowSharesIt() {
        launch(home)
        waitUntil { rowNames().isNotEmpty() }
        row(0).performClick()
        // Tapping a row outside the action mode shares a text built from its name and address.
        assertEquals("Hi... This is my Home location = 1 Main St", sharedText(shadowOf(activity).nextStartedActivity))
    }

    @Test
    fun overflowItemsOpenTheStoreAndShareTheApp() {
        launch()
        val menu = list().binding.toolbar.menu
        // Other apps opens a fixed store listing, rating opens this app's own listing, and share
        // sends the share_text string.
        menu.performIdentifierAction(R.id.action_OtherApps, 0)
        assertEquals("market://details?id=com.seltavio.groupcontacts", shadowOf(activity).nextStartedActivity.data.toString())
        menu.performIdentifierAction(R.id.action_ratingAndFeedback, 0)
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.data.toString())
        menu.performIdentifierAction(R.id.action_shareApp, 0)
        assertEquals(activity.getString(R.string.share_text), sharedText(shadowOf(activity).nextStartedActivity))
    }

    @Test
    fun backTwiceWithinTwoSecondsLeavesAfterTheListViewIsRecreated() {
        launch()
        val list = list()
        // Detaching and reattaching rebuilds the fragment's view, and back must still be handled
        // after that.
        list.parentFragmentManager.beginTransaction().detach(list).commitNow()
        list.parentFragmentManager.beginTransaction().attach(list).commitNow()
        // The first press only shows the hint toast. The second, with no time advanced between the
        // two, finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(activity.getString(R.string.back_press_message), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun dataLayerInsertsUpdatesAndDeletesThroughTheViewModel() {
        launch(home)
        // The view model is scoped to the activity, and the wait lets it load the seeded row
        // before the calls.
        val viewModel = ViewModelProvider(activity).get(LocationViewModel::class.java)
        waitUntil { viewModel.locationDataList.size == 1 }
        viewModel.toLocationName.set("Work")
        viewModel.toLocationAddress.set("2 Side St")
        viewModel.addLocation()
        waitUntil { viewModel.locationArrayLiveData.value?.size == 2 }
        // The live list is newest first, so destructuring gives Work and then Home, and the newer
        // row has the larger id.
        val (newest, oldest) = viewModel.locationArrayLiveData.value!!
        assertEquals("Work", newest.toLocationName)
        assertTrue(newest.id > oldest.id)
        // Filling with true puts Home into edit mode, so the next addLocation updates that row
        // with the new address and mode b rather than inserting one.
        viewModel.fillLocationData(arrayListOf(oldest), true)
        viewModel.toLocationAddress.set("9 New St")
        viewModel.commuteMode("b")
        viewModel.addLocation()
        waitUntil { viewModel.locationDataList.any { it.toLocationAddress == "9 New St" && it.commuteMode == "b" } }
        viewModel.deleteLocation(newest.id)
        waitUntil { runBlocking { dao.getLocations() }.map { it.toLocationName } == listOf("Home") }
    }

    @Test
    fun sheetAsksForAnAdAndShowsOneLoadedAfterSaving() {
        launch()
        list().binding.fab.performClick()
        waitUntil { sheetView() != null }
        val sheet = shown<AddLocationBottomSheet>()!!
        // No ad has loaded yet, so a fake whose show records the activity is set in its place.
        assertNull(sheet.loadingAd)
        var shownOn: Activity? = null
        sheet.loadingAd = object : InterstitialAd() {
            override fun show(activity: Activity) {
                shownOn = activity
            }
        }
        sheetView()!!.view<TextView>(R.id.nameEditText).text = "Gym"
        sheetView()!!.view<TextView>(R.id.addressEditText).text = "3 Park Rd"
        idle()
        sheetView()!!.view<View>(R.id.saveRoute).performClick()
        // Saving shows the ad already loaded, on the hosting activity.
        waitUntil { shownOn != null }
        assertEquals(activity, shownOn)
    }
}
