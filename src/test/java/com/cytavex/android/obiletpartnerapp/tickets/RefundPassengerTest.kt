package com.cytavex.android.obiletpartnerapp.tickets

import com.cytavex.android.obiletpartnerapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import standin.StandInServer.DEMO_FUTURE_PNR

/** J24: refund one passenger of a future order from "my tickets" (web/RefundPassengers). */
class RefundPassengerTest : TicketScreens() {

    @Test
    fun refundOnePassengerFromMyTickets() {
        val tickets = openMyTicketList()
        val shown = tickets.binding.ticketFutureRecyclerview.adapter

        tapInRowOf(tickets.binding.ticketFutureRecyclerview, "7000000000003", R.id.layout_cancel_one_ticket)

        assertEquals("Bilet iptal edildi.", closeAlert())
        // The list reloads after the alert; its answer must not reach the next test class's server.
        waitUntil("reloaded") { tickets.binding.ticketFutureRecyclerview.adapter !== shown }
        assertEquals("PurchaseRefunded", server.passengerState("7000000000003"))
        assertEquals("Purchased", server.passengerState(DEMO_FUTURE_PNR))
    }
}
