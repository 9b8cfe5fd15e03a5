/*
 * Checks the logged-in tickets tab: orders are split into a future and a past list by departure,
 * rows show route, PNRs and passenger names, and state labels mark started and open orders; logged
 * out, only the PNR lookup shows. Rows are compared as text lists from TicketScreens.rows, so the
 * checks cover what is on screen, not adapter data.
 */
package com.cytavex.android.obiletpartnerapp.tickets

import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment.FindTicketsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.StandInServer.DEMO_FUTURE_PNR
import standin.StandInServer.DEMO_OPEN_PNR
import standin.StandInServer.DEMO_PAST_PNR

/** J23: the logged-in customer's orders (web/getcustomertickets), future and past, with their passengers. */
class MyTicketsTest : TicketScreens() {

    @Test
    fun myTicketsShowFutureAndPastOrdersWithPassengers() {
        val tickets = openMyTicketList()

        val future = rows(tickets.binding.ticketFutureRecyclerview).single()
        assertTrue(future.containsAll(listOf("ANKARA", "ANTALYA", "Ayşe Yılmaz", DEMO_FUTURE_PNR, "Mehmet Yılmaz", "7000000000003")))
        // Past rows are merged, so the check does not depend on which past order comes first.
        val past = rows(tickets.binding.ticketPassedRecyclerview).flatten()
        assertTrue(past.containsAll(listOf("İSTANBUL", "ANKARA", DEMO_PAST_PNR, DEMO_OPEN_PNR)))
    }

    /** Departure against the clock puts an order in a side; the order's state labels it. */
    @Test
    fun ordersAreSplitByDepartureAndLabelledByState() {
        val tickets = openMyTicketList()
        val future = rows(tickets.binding.ticketFutureRecyclerview)
        val past = rows(tickets.binding.ticketPassedRecyclerview)

        assertEquals(1, future.size)
        assertTrue("Sefer Henüz Başlamadı" in future[0])
        assertEquals(2, past.size)
        // single picks the row by its PNR, so the past list's order does not matter here either.
        assertTrue("Sefer Başladı" in past.single { DEMO_PAST_PNR in it })
        val open = past.single { DEMO_OPEN_PNR in it }
        // The open order shows "--" and no "İptal Et" text.
        assertTrue("Bilet açığa alındı" in open && "--" in open && "İptal Et" !in open)
    }

    @Test
    fun loggedOutGetsNoListsOnlyThePnrLookup() {
        val tickets = openMyTickets(logIn = false).screen<FindTicketsFragment>()
        // Lets pending work settle, so a list that would show up late is not missed.
        idle()
        assertFalse(tickets.binding.itemFutureTicketsLayout.isShown || tickets.binding.itemPassedTicketsLayout.isShown)
        assertTrue(tickets.binding.layoutFindTicketsWithPnr.isShown)
    }
}
