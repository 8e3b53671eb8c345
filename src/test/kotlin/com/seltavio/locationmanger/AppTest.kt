/*
 * Shared base class for the Robolectric tests. launch writes any given rows through the real DAO,
 * starts MainActivity through its lifecycle and waits until the list fragment has a view. Helpers
 * find fragments inside the navigation host, lay out the list to read its rows and walk the view
 * tree to reach the contextual action bar. After each test the database is closed and its INSTANCE
 * field is reset.
 */
package com.seltavio.locationmanger

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.ActionBarContextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.seltavio.locationmanger.database.LocationData
import com.seltavio.locationmanger.database.LocationDatabase
import com.seltavio.locationmanger.ui.addLocation.AddLocationBottomSheet
import com.seltavio.locationmanger.ui.locationsList.LocationList
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the app as Android does and waits on its main looper and Room's background threads. */
abstract class AppTest {
    /**
     * Set by launch. Reading activity or any helper that uses it before launch throws
     * UninitializedPropertyAccessException.
     */
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()
    /**
     * This is a getter, not a stored value, so each access calls LocationDatabase.getInstance
     * again.
     */
    val dao get() = LocationDatabase.getInstance(RuntimeEnvironment.getApplication()).getLocationDao()

    fun launch(vararg saved: LocationData): MainActivity {
        // The rows are in the database before the activity is created. With no arguments, nothing
        // is inserted.
        runBlocking { saved.forEach { dao.insertLocation(it) } }
        // Robolectric's setup() creates, starts and resumes the activity and makes it visible.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Returns only after the list fragment has created its view, or the test fails once
        // waitUntil runs out of rounds.
        waitUntil { list().view != null }
        return activity
    }

    inline fun <reified T : Fragment> shown(): T? {
        // Fragments shown by navigation live in the host's child manager, not the activity's. The
        // as cast throws if navHostFragment holds another type.
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // Returns the first attached fragment of type T, or null when there is none.
        return host.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
    }

    /**
     * Throws NullPointerException when the list is not among the host's fragments.
     */
    fun list() = shown<LocationList>()!!

    /**
     * Returns null both when the sheet is not shown and when it has no view yet.
     */
    fun sheetView(): View? = shown<AddLocationBottomSheet>()?.view

    /**
     * Runs every task already due on the main looper without advancing its clock.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitUntil(condition: () -> Boolean) {
        // Allows at most 500 rounds with a 10 ms sleep each, about five seconds in all, before the
        // test fails.
        repeat(500) {
            idle()
            if (condition()) return
            // The sleep uses real time, so work on other threads can progress between checks.
            Thread.sleep(10)
        }
        fail("condition not met")
    }

    /** The names the laid-out rows show. */
    fun rowNames(): List<String> {
        val recycler = rows()
        // The list is measured and laid out by hand at a fixed 1080 by 1920 size, so its children
        // are the rows that fit.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        // Only laid-out children are read, so rows below the 1920-pixel height are not counted.
        return (0 until recycler.childCount).map { row(it).view<TextView>(R.id.toLocation).text.toString() }
    }

    fun rows(): RecyclerView = list().binding.recyclerView

    fun row(position: Int): View = rows().getChildAt(position)

    /**
     * Reads the text of the intent wrapped in a chooser, and throws if the chooser carries no
     * EXTRA_INTENT.
     */
    fun sharedText(chooser: Intent): String? =
        chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)

    /**
     * single() fails unless exactly one contextual action bar is in the window's view tree.
     */
    fun actionModeBar(): ActionBarContextView =
        activity.window.decorView.descendants().filterIsInstance<ActionBarContextView>().single()

    fun actionModeTitle(): String = actionModeBar().title.toString()

    private fun actionItems(id: Int): List<ActionMenuItemView> {
        idle()
        // Idles first so pending menu changes reach the bar. Buttons are matched by menu item id,
        // so there may be zero or several.
        return actionModeBar().descendants().filterIsInstance<ActionMenuItemView>().filter { it.itemData.itemId == id }
    }

    /** The action-mode bar's button for a menu item. */
    fun actionItem(id: Int): View = actionItems(id).single()

    /**
     * Returns false both when no button exists for the id and when its item is hidden.
     */
    fun isActionItemShown(id: Int): Boolean = actionItems(id).any { it.itemData.isVisible }

    /** The action-mode bar hides once its closing animation has run. */
    fun actionModeEnded(): Boolean {
        // Advances the main looper clock by one second so the bar's closing animation runs before
        // the visibility check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return actionModeBar().visibility == View.GONE
    }

    @After
    fun closeDatabase() {
        // Closes the shared instance, then uses reflection to null its private static INSTANCE so
        // the next test does not get the closed instance from that field.
        LocationDatabase.getInstance(RuntimeEnvironment.getApplication()).close()
        LocationDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }
}

/**
 * Throws NullPointerException when no view with that id is under this view.
 */
fun <T : View> View.view(id: Int): T = findViewById<T>(id)!!

/**
 * Lists the view itself first, then each child's subtree, depth first and in child order.
 */
private fun View.descendants(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).descendants() } } ?: emptyList())
