/*
 * Tests the where-is-my-bus screen: a plate lookup opens a map page whose URL holds the bus
 * position, a route search lists that line's recent journeys with a find-vehicle button per row,
 * blank, unknown or position-less lookups open nothing, and Back on the map page walks the web
 * history first. Plates and journey ids come from the server, so the expected data is built from
 * the same journeys the app loads. The map page is checked through the WebView's Robolectric
 * shadow: its last loaded URL, and history entries pushed into it for the Back test.
 */
package com.cytavex.android.obiletpartnerapp.where

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.util.state.ResponseState
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexInputLayout
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.WebViewFragment
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.WhereIsMyPassengerFragment
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel.WhereIsMyPassengerViewModel
import com.cytavex.android.obiletpartnerapp.search.SearchFlow
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class WhereIsMyBusTest : SearchFlow() {

    /** A bus on the İSTANBUL-ANKARA line (it runs every day). */
    private val plate by lazy { server.plateOf(server.journeyIds(1, 2, LocalDate.now()).first()) }

    private fun openWhereIsMyBus() {
        startApp()
        click(R.id.whereIsMyPassengerFragment)
        // The fragment is shown some time after the click, so it is awaited.
        await("where is my bus") { screen() is WhereIsMyPassengerFragment }
    }

    private fun lookUp(plate: String) {
        activity.view<CytavexInputLayout>(R.id.editText_whereIsMyPassenger_plateNumber).setText(plate)
        click(R.id.button_whereIsMyPassenger_sendPlateNumber)
    }

    private fun webView() = activity.view<WebView>(R.id.webView)

    /** The map page shows under its title, with the bus's position (latitude first, inside Turkey); returns its URL. */
    private fun assertMapPage(): String {
        // The map page follows the lookup's answer, so it is awaited rather than asserted.
        await("map page") { screen() is WebViewFragment }
        assertEquals("Aracın Konumu", activity.view<TextView>(R.id.webviewtitle).text.toString())
        // The shadow records the URL passed to the WebView, so it can be read without any page
        // being loaded.
        val url = shadowOf(webView()).lastLoadedUrl
        // matchEntire needs the whole URL to be the q=lat,lon form, or the !! fails; q=39.9,32.8
        // gives lat 39.9 and lon 32.8.
        val (lat, lon) = Regex("""https://maps\.google\.com/maps\?q=(-?[\d.]+),(-?[\d.]+)""").matchEntire(url)!!.destructured
        // The box catches swapped coordinates: 32.8, 39.9 has a latitude below 36.0 and fails.
        assertTrue(url, lat.toDouble() in 36.0..42.0 && lon.toDouble() in 26.0..36.0)
        return url
    }

    /** J13: a plate's bus position opens on the map page. */
    @Test
    fun plateOpensMapPage() {
        openWhereIsMyBus()
        // plate is resolved here, on first use, from today's first İSTANBUL–ANKARA journey on the
        // server.
        lookUp(plate)
        assertMapPage()
    }

    /** J13: a route lists the journeys since two days ago (03:00) up to now; "Aracı Bul" on a row opens the map page. */
    @Test
    fun routeListsRecentJourneysAndFindsVehicle() {
        openWhereIsMyBus()
        pickStation(R.id.pickerView_whereIsMyPassenger_origin, "İSTANBUL")
        // The arrivals for İSTANBUL must be in the session before the destination is picked.
        await("arrival stations") { !activity.session.arrivalBusStations.isNullOrEmpty() }
        pickStation(R.id.pickerView_whereIsMyPassenger_destination, "ANKARA")
        click(R.id.button_whereIsMyPassenger_listJourneys)
        val list = activity.view<RecyclerView>(R.id.recyclerView_whereIsMyPassenger_journeyList)
        // Rows come after the answer, so this waits for a non-zero count; a missing adapter counts
        // as zero.
        await("journey rows") { (list.adapter?.itemCount ?: 0) > 0 }

        val now = LocalDateTime.now()
        // Rows show the day without a leading zero, Turkish month and weekday names, and 24-hour
        // time.
        val shown = DateTimeFormatter.ofPattern("d MMMM yyyy, EEEE HH:mm", Locale("tr", "TR"))
        // Days run from two days back to today, oldest first; characters 3 to 14 of each journey
        // id parse as yyyyMMddHHmm. With now at 10:00, a journey two days back at 02:59 is
        // dropped, one at 03:00 kept, and one today at 10:01 dropped.
        val expected = (2L downTo 0L).flatMap { server.journeyIds(1, 2, now.toLocalDate().minusDays(it)) }
            .map { LocalDateTime.parse(it.substring(3, 15), DateTimeFormatter.ofPattern("yyyyMMddHHmm")) }
            .filter { !it.isBefore(now.toLocalDate().minusDays(2).atTime(3, 0)) && !it.isAfter(now) }
            .map { listOf("İSTANBUL - ANKARA", it.format(shown), "Aracı Bul") }
        // Compared in order, so the list must hold exactly these rows in the same sequence.
        assertEquals(expected, rowTexts(list))

        // The last row is the latest journey; findViewByPosition gives null if that row is not
        // laid out, and the !! then fails.
        list.layoutManager!!.findViewByPosition(expected.size - 1)!!
            .findViewById<View>(R.id.button_whereIsMyPassenger_findVehicle).performClick()
        assertMapPage()
    }

    /** An empty plate gets the plate hint, an unknown one the service's description, a position-less answer nothing; none opens the map. */
    @Test
    fun lookupsWithoutPositionOpenNothing() {
        openWhereIsMyBus()
        // A blank plate must bring the app's hint instead of a lookup.
        lookUp("  ")
        await("hint") { alertText() == "Lütfen plaka numarasını giriniz." }
        // Closed so this alert is not still on screen when the next lookup is checked.
        ShadowDialog.getLatestDialog().dismiss()

        lookUp("99ZZ999")
        await("service's description") { alertText() == "Araç bulunamadı" }
        assertTrue(screen() is WhereIsMyPassengerFragment)
        ShadowDialog.getLatestDialog().dismiss()

        // Today's first journey in the other direction (ids 2 to 1); loseFix makes the server
        // answer for its plate without a position.
        val noFixPlate = server.plateOf(server.journeyIds(2, 1, LocalDate.now()).first())
        server.loseFix(noFixPlate)
        lookUp(noFixPlate)
        val viewModel = ViewModelProvider(screen()!!)[WhereIsMyPassengerViewModel::class.java]
        // Success in the flow shows the answer has arrived, so the checks below do not run before
        // it.
        await("answer without position") { viewModel.vehicleStatusFlow.value is ResponseState.Success }
        assertTrue(screen() is WhereIsMyPassengerFragment)
        // No alert either: an answer without a position is shown neither as an error nor as a map.
        assertNull(alertText())
    }

    /** System Back on the map page walks the page history first, then returns to the where-is-my-bus screen. */
    @Test
    fun backWalksWebHistoryFirst() {
        openWhereIsMyBus()
        lookUp(plate)
        val mapUrl = assertMapPage()
        // Two entries give the WebView exactly one step back: from the second URL to the map URL.
        shadowOf(webView()).pushEntryToHistory(mapUrl)
        shadowOf(webView()).pushEntryToHistory("https://maps.google.com/maps?q=Esenler+Otogari")

        // The first Back goes back within the page, so the map page stays and its URL returns to
        // the map.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(screen() is WebViewFragment)
        assertEquals(mapUrl, webView().url)

        // With no earlier page left, this Back leaves the map page.
        activity.onBackPressedDispatcher.onBackPressed()
        await("back on where is my bus") { screen() is WhereIsMyPassengerFragment }
    }
}
