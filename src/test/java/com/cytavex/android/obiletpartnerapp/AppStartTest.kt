/*
 * A Robolectric test that starts the app through its launcher intent and runs the main looper
 * until the start-up calls have filled the session. It then checks the home screen's bottom
 * navigation and current fragment. Finally it collects the visible text by walking the view tree
 * and draws the window into a bitmap.
 */
package com.cytavex.android.obiletpartnerapp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.activity.HomeActivity
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.SearchBusFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * J1, and the README's start command: the launcher starts HomeActivity, which gets a session,
 * the partner settings, the stations and the partner token, and shows the search tab. It prints
 * what the first screen shows and saves it as target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest : AppTest() {

    @Test
    fun launcherStartsHomeWithSessionStationsAndSearchTab() {
        val activity = launchApp().get() as AppCompatActivity
        assertTrue(activity is HomeActivity)
        val session = (activity as HomeActivity).session

        // The start-up calls answer on other threads, so the checks below hold only once all four
        // values are set; waitUntil fails after 15 seconds otherwise.
        waitUntil("session, stations and partner token") {
            session.sessionID != null && !session.departureBusStations.isNullOrEmpty() &&
                session.partnerParameters != null && session.token != null
        }
        val menu = activity.view<BottomNavigationView>(R.id.home_navigationView).menu
        assertEquals(4, menu.size())
        assertEquals(R.id.searchBusFragment, activity.view<BottomNavigationView>(R.id.home_navigationView).selectedItemId)
        assertTrue(activity.currentFragment(R.id.fragmentContainerView_home) is SearchBusFragment)
        // first throws if no station has that name, so a missing station fails here rather than
        // comparing null.
        assertEquals("İSTANBUL", session.departureBusStations!!.map { it.name }.first { it == "İSTANBUL" })

        println("First screen: " + visibleTexts(activity.window.decorView).joinToString(" | "))
        val root = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from failing when the decor view has zero width or
        // height.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun visibleTexts(view: View): List<String> = when {
        // INVISIBLE and GONE subtrees are skipped whole, blank texts are dropped, and leaf views
        // that are not TextViews add nothing.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
