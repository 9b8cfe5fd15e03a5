package com.cytavex.android.obiletpartnerapp.search

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.BusJourneyListFragment
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.SearchBusFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SearchBusTest : SearchFlow() {

    private fun listTitle() = activity.view<TextView>(R.id.toolbar_title).text.toString()

    /** J2: departure and arrival picked in the station dialog show on the search tab. */
    @Test
    fun pickDepartureAndArrival() {
        startApp()
        pickStation(R.id.departure_picker_view, "İSTANBUL")
        pickStation(R.id.arrival_picker_view, "ANKARA")
        assertEquals("İSTANBUL", pickerText(R.id.departure_picker_view))
        assertEquals("ANKARA", pickerText(R.id.arrival_picker_view))
    }

    /** J2: the keyboard's Done picks the first station the typed text matches. */
    @Test
    fun doneOnTheKeyboardPicksTheFirstMatch() {
        startApp()
        val arrivals = activity.session.arrivalBusStations
        openStations(R.id.departure_picker_view, "ankar")
        findAll<EditText>(dialogView()!!).first().onEditorAction(EditorInfo.IME_ACTION_DONE)
        await("station chosen") { dialogView() == null }
        assertEquals("ANKARA", pickerText(R.id.departure_picker_view))
        // As after a tapped row, the arrivals reload for the new departure.
        await("arrivals after ANKARA") { activity.session.arrivalBusStations !== arrivals }
    }

    /** J3: the swap button exchanges the stations, and the search then runs the other way. */
    @Test
    fun swapStations() {
        startApp()
        pickStation(R.id.departure_picker_view, "İSTANBUL")
        pickStation(R.id.arrival_picker_view, "ANKARA")
        click(R.id.swap_imageView)
        assertEquals("ANKARA", pickerText(R.id.departure_picker_view))
        assertEquals("İSTANBUL", pickerText(R.id.arrival_picker_view))
        pickDate(tomorrow)
        click(R.id.search_bus_button)
        await("journey list") { screen() is BusJourneyListFragment && shownJourneyIds().isNotEmpty() }
        assertEquals("ANKARA - İSTANBUL", listTitle())
        assertEquals(server.journeyIds(2, 1, tomorrow), shownJourneyIds())
    }

    /** J4: the day tapped in the date picker shows on the search tab. */
    @Test
    fun pickTravelDate() {
        startApp()
        val day = tomorrow.plusDays(2)
        pickDate(day)
        assertEquals(shownDate(day), pickerText(R.id.date_picker_view))
    }

    /** J5: a day without journeys gives the "journey not found" alert; a day with journeys opens the list. */
    @Test
    fun searchShowsNotFoundOrJourneyList() {
        startApp()
        search("ANKARA", "KAYSERİ", kayseriDay.plusDays(1))
        assertEquals(activity.getString(R.string.item_journey_not_found_pop_up_desc), alertText())
        assertTrue(screen() is SearchBusFragment)
        ShadowDialog.getLatestDialog().dismiss()
        pickDate(kayseriDay)
        click(R.id.search_bus_button)
        await("journey list") { screen() is BusJourneyListFragment && shownJourneyIds().isNotEmpty() }
        assertEquals("ANKARA - KAYSERİ", listTitle())
        assertEquals(server.journeyIds(2, 9, kayseriDay), shownJourneyIds())
    }

    /** J15: the support button dials the support line. */
    @Test
    fun callSupport() {
        startApp()
        click(R.id.call_center_imageView)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        assertEquals("tel:" + activity.getString(R.string.support_line_phone), intent.data.toString())
    }
}
