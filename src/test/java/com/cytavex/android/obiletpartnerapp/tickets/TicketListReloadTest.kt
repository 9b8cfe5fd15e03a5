package com.cytavex.android.obiletpartnerapp.tickets

import com.cytavex.android.obiletpartnerapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.StandInServer.DEMO_FUTURE_PNR

/** J24/J25: after a refund or an open the list is loaded again and shows each order and passenger once. */
class TicketListReloadTest : TicketScreens() {

    @Test
    fun reloadAfterRefundAndOpenShowsEachRowOnce() {
        val tickets = openMyTicketList()
        val future = tickets.binding.ticketFutureRecyclerview
        val past = tickets.binding.ticketPassedRecyclerview
        val before = rows(future) + rows(past)

        val shown = future.adapter
        tapInRowOf(future, "7000000000003", R.id.layout_cancel_one_ticket)
        closeAlert()
        // Each answer gets a new adapter.
        waitUntil("reloaded after refund") { future.adapter !== shown && !future.isLayoutRequested }
        assertEquals(before, rows(future) + rows(past))

        tapInRowOf(future, DEMO_FUTURE_PNR, R.id.layout_open_one_ticket)
        closeAlert()
        // Both passengers are out of "Purchased" now, so the order shows as open.
        waitUntil("reloaded after open") { "Bilet açığa alındı" in texts(future) }
        val order = rows(future).single()
        assertEquals(1, order.count { it == DEMO_FUTURE_PNR })
        assertEquals(1, order.count { it == "7000000000003" })
        assertTrue("İptal Et" !in order && "Açığa Al" !in order)
        assertEquals(before.size, rows(future).size + rows(past).size)
    }
}
