/*
 * Checks three search rules through the running app: which arrival stations follow from the chosen
 * departure, how text typed in the station list filters it, and which time window the search
 * request carries for the picked day and for the day buttons. Each test starts the app through the
 * SearchFlow helpers and acts through view ids. Results are read both from the shown station list
 * and from activity.session, which holds the loaded stations and the request's params.
 */
package com.cytavex.android.obiletpartnerapp.search

import android.os.SystemClock
import android.view.View
import com.cytavex.android.obiletpartnerapp.R
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchRulesTest : SearchFlow() {

    /**
     * Every unfiltered list opened by openStations starts with this label row, so every such
     * expected list puts it first.
     */
    private fun header() = activity.getString(R.string.find_stations_frequent_stations_label)

    /** Arrivals are the stations web/getroutes names for the departure, reloaded when it changes or is swapped. */
    @Test
    fun arrivalsAreTheStationsReachableFromDeparture() {
        startApp()
        pickStation(R.id.departure_picker_view, "KAYSERİ")
        assertEquals(listOf(header(), "ANKARA"), openStations(R.id.arrival_picker_view))
        closeStations()
        // Picking a new departure must replace KAYSERİ's arrivals, not add to them: only
        // İSTANBUL's four are expected.
        pickStation(R.id.departure_picker_view, "İSTANBUL")
        assertEquals(listOf(header(), "ANKARA", "BURSA", "ESKİŞEHİR", "İZMİR"), openStations(R.id.arrival_picker_view))
        closeStations()
        pickStation(R.id.arrival_picker_view, "ANKARA")
        // With ANKARA as arrival, the swap makes it the departure, so the arrivals must reload for
        // ANKARA.
        click(R.id.swap_imageView)
        // The reload after a swap is not immediate; waiting for ANKARA's eight arrivals keeps
        // openStations from reading İSTANBUL's old list.
        await("arrivals from ANKARA") { activity.session.arrivalBusStations?.size == 8 }
        assertEquals(
            listOf(header(), "ANTALYA", "AFYONKARAHİSAR", "BURSA", "ESKİŞEHİR", "İSTANBUL", "İZMİR", "KONYA", "KAYSERİ"),
            openStations(R.id.arrival_picker_view)
        )
    }

    /** The search field keeps the stations whose name holds the text, any case; empty text shows all again. */
    @Test
    fun stationSearchFilter() {
        startApp()
        val all = openStations(R.id.departure_picker_view)
        // The full list is the header followed by every departure in session order.
        assertEquals(listOf(header()) + activity.session.departureBusStations!!.map { it.name }, all)
        // Lower-case "an" matches anywhere in the upper-case names, and filtered results carry no
        // header row.
        assertEquals(listOf("ANKARA", "ANTALYA", "İSTANBUL"), typeStation("an"))
        // A plain lower-case i must match the dotted capital İ.
        assertEquals(listOf("İZMİR"), typeStation("izmir"))
        assertEquals(emptyList<String>(), typeStation("xyz"))
        // Clearing the text gives back the very first list, header included.
        assertEquals(all, typeStation(""))
    }

    /** The request's stations and window: the day's midnight (now, for today) to 03:00 next day, from search and day buttons. */
    @Test
    fun searchRequestWindow() {
        val stamp = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        // Stations 4 and 2 are the ids the request uses for BURSA and ANKARA.
        fun assertWindow(from: LocalDateTime, to: LocalDateTime) = activity.session.paramsModel!!.let {
            assertEquals(listOf("4", "2"), listOf(it.origin, it.destination))
            // The start is compared in minutes because for today it is the current time; passing
            // it.from as the message shows the value on failure.
            assertTrue(it.from, ChronoUnit.MINUTES.between(from, LocalDateTime.parse(it.from, stamp)) in 0..2)
            assertEquals(to.format(stamp), it.to)
        }
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis()) // Android's clock (isToday) = the real one
        startApp()
        // tomorrow.minusDays(1) is today, so the window starts at the current time, not at
        // midnight.
        search("BURSA", "ANKARA", tomorrow.minusDays(1))
        // The request was built a moment before this line, so the expected start is a minute back
        // to keep the difference within 0..2.
        assertWindow(LocalDateTime.now().minusMinutes(1), tomorrow.atTime(3, 0))
        assertFalse(activity.view<View>(R.id.previous_day_button).isEnabled)

        click(R.id.next_day_button)
        // Tomorrow is not today, so its window starts at midnight and ends at 03:00 the day after.
        assertWindow(tomorrow.atStartOfDay(), tomorrow.plusDays(1).atTime(3, 0))

        click(R.id.previous_day_button)
        assertWindow(LocalDateTime.now().minusMinutes(1), tomorrow.atTime(3, 0))
        assertFalse(activity.view<View>(R.id.previous_day_button).isEnabled)
    }
}
