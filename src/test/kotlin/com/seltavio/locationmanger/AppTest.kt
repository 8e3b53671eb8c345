package com.seltavio.locationmanger

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.seltavio.locationmanger.database.LocationData
import com.seltavio.locationmanger.database.LocationDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the app as Android does and waits on its main looper and Room's background threads. */
abstract class AppTest {
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()
    val dao get() = LocationDatabase.getInstance(RuntimeEnvironment.getApplication()).getLocationDao()

    fun launch(vararg saved: LocationData): MainActivity {
        runBlocking { saved.forEach { dao.insertLocation(it) } }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { list().view != null }
        return activity
    }

    fun navHost() = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    inline fun <reified T : Fragment> shown(): T? =
        navHost().childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    fun list() = shown<com.seltavio.locationmanger.ui.locationsList.LocationList>()!!

    fun rows(): RecyclerView = list().binding.recyclerView

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitUntil(condition: () -> Boolean) {
        repeat(300) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("condition not met")
    }

    fun rowNames(): List<String> {
        val recycler = rows()
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        return (0 until recycler.childCount).map {
            recycler.getChildAt(it).view<android.widget.TextView>(R.id.toLocation).text.toString()
        }
    }

    @After
    fun closeDatabase() {
        LocationDatabase.getInstance(RuntimeEnvironment.getApplication()).close()
        LocationDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }
}

fun AppTest.row(position: Int): View = rows().getChildAt(position)

fun AppTest.sheetView(): View? = shown<com.seltavio.locationmanger.ui.addLocation.AddLocationBottomSheet>()?.view

fun AppTest.sharedText(chooser: android.content.Intent): String? =
    (chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT))!!
        .getStringExtra(android.content.Intent.EXTRA_TEXT)

private fun View.descendants(): List<View> =
    listOf(this) + ((this as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).descendants() } } ?: emptyList())

fun AppTest.actionModeBar(): androidx.appcompat.widget.ActionBarContextView =
    activity.window.decorView.descendants().filterIsInstance<androidx.appcompat.widget.ActionBarContextView>().single()

fun AppTest.actionModeTitle(): String = actionModeBar().title.toString()

/** The action-mode bar's button for a menu item. */
fun AppTest.actionItem(id: Int): View {
    idle()
    return actionModeBar().descendants().filterIsInstance<androidx.appcompat.view.menu.ActionMenuItemView>()
        .single { it.itemData.itemId == id }
}

fun <T : View> View.view(id: Int): T = findViewById<T>(id)!!
