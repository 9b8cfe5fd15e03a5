/*
 * Tests the journey list through `SearchFlow`. Next and previous day reload the list, with
 * `kayseriDay` and its empty following day as fixed points. A journey's detail link opens a bottom
 * sheet whose stop rows are read with their times.
 */
package com.cytavex.android.obiletpartnerapp.search

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cytavex.android.obiletpartnerapp.R
import org.junit.Assert.assertEquals
import org.junit.Test

class JourneyListTest : SearchFlow() {

    private fun dateLabel() = activity.view<TextView>(R.id.date_change_button).text.toString()

    /** J6: next and previous day reload the list for that day (ANKARA-KAYSERİ runs every other day). */
    @Test
    fun previousAndNextDayReload() {
        startApp()
        search("ANKARA", "KAYSERİ", kayseriDay)
        await("journeys") { shownJourneyIds().isNotEmpty() }
        click(R.id.next_day_button)
        // The day after `kayseriDay` has no journeys, so an empty list shows the reload has
        // happened.
        await("next day's list") { shownJourneyIds().isEmpty() }
        assertEquals(shownDate(kayseriDay.plusDays(1)), dateLabel())
        click(R.id.previous_day_button)
        await("that day's list again") { shownJourneyIds().isNotEmpty() }
        assertEquals(shownDate(kayseriDay), dateLabel())
        // Compares ids in order against the server's list, so both the content and the ordering
        // must match.
        assertEquals(server.journeyIds(2, 9, kayseriDay), shownJourneyIds())
    }

    /** J7: a journey's detail opens the bottom sheet listing its stops with their times. */
    @Test
    fun journeyStopsInBottomSheet() {
        startApp()
        search("İSTANBUL", "ANKARA", tomorrow)
        await("journeys") { journeyList().childCount > 0 }
        // Uses the first laid-out row's detail link.
        journeyList().getChildAt(0).findViewById<TextView>(R.id.item_detail_info_textView).performClick()
        await("stops sheet") { dialogView()?.findViewById<RecyclerView>(R.id.detail_info_recyclerView)?.adapter != null }
        val stops = rowTexts(dialogView()!!.findViewById(R.id.detail_info_recyclerView))
        assertEquals(
            listOf(listOf("08:00", "İSTANBUL"), listOf("10:30", "BURSA"), listOf("13:30", "ESKİŞEHİR"), listOf("16:00", "ANKARA")),
            stops
        )
    }
}
