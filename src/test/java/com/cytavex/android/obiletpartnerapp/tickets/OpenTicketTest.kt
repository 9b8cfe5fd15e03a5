package com.cytavex.android.obiletpartnerapp.tickets

import com.cytavex.android.obiletpartnerapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import standin.StandInServer.DEMO_FUTURE_PNR

/** J25: open (set aside) one passenger's ticket of a future order from "my tickets" (web/OpenPassengers). */
class OpenTicketTest : TicketScreens() {

    @Test
    fun openOnePassengersTicketFromMyTickets() {
        val tickets = openMyTicketList()
        val shown = tickets.binding.ticketFutureRecyclerview.adapter

        tapInRowOf(tickets.binding.ticketFutureRecyclerview, DEMO_FUTURE_PNR, R.id.layout_open_one_ticket)

        assertEquals("Bilet açığa alındı", closeAlert())
        // The list reloads after the alert; its answer must not reach the next test class's server.
        waitUntil("reloaded") { tickets.binding.ticketFutureRecyclerview.adapter !== shown }
        assertEquals("Open", server.passengerState(DEMO_FUTURE_PNR))
        assertEquals("Purchased", server.passengerState("7000000000003"))
    }
}
