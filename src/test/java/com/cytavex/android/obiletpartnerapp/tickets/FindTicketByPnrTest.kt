/*
 * Drives the PNR lookup without logging in: a found order shows its route, state and passengers
 * and can be cancelled as a whole, an open ticket's order offers no cancelling, and an unknown PNR
 * shows the server's message. Each test goes through TicketScreens.findByPnr and checks the
 * FindTicketDetailFragment's views, plus the order state held by the server.
 */
package com.cytavex.android.obiletpartnerapp.tickets

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.StandInServer.DEMO_EMAIL
import standin.StandInServer.DEMO_FUTURE_PNR
import standin.StandInServer.DEMO_OPEN_PNR
import standin.StandInServer.DEMO_PHONE

/** J26: find an order by PNR and phone or e-mail without logging in (web/searchorder), and cancel all its passengers. */
class FindTicketByPnrTest : TicketScreens() {

    @Test
    fun findOrderByPnrAndPhoneThenCancelAll() {
        val find = findByPnr(openMyTickets(logIn = false), DEMO_FUTURE_PNR, DEMO_PHONE.toString())
        // Two passenger rows must be laid out, not just the container shown, before the texts are
        // read.
        waitUntil("order shown") { find.binding.infoContainer.isShown && find.binding.passengerInfoRecyclerview.childCount == 2 }
        assertTrue(texts(find.binding.infoContainer).containsAll(listOf("ANKARA", "ANTALYA", "Sefer Henüz Başlamadı", "Ayşe Yılmaz", "Mehmet Yılmaz")))

        find.binding.cancelAllTicketContainer.performClick()

        assertEquals("Bilet iptal edildi.", closeAlert())
        // The alert can close before the order reaches PurchaseRefunded, so the state is waited
        // for rather than asserted at once.
        waitUntil("both refunded") { server.orderState(DEMO_FUTURE_PNR) == "PurchaseRefunded" }
        assertEquals("İptal Edildi", find.binding.itemJourneyBeginOrNot.text.toString())
        assertFalse(find.binding.layoutCancelAllTickets.isShown)
    }

    /** Cancel-all is offered for a purchased order only; an open ticket's order has none. */
    @Test
    fun cancelAllIsOfferedOnlyForPurchasedOrders() {
        val find = findByPnr(openMyTickets(logIn = false), DEMO_OPEN_PNR, DEMO_EMAIL)
        // This order has a single passenger row.
        waitUntil("order shown") { find.binding.infoContainer.isShown && find.binding.passengerInfoRecyclerview.childCount == 1 }
        assertFalse(find.binding.layoutCancelAllTickets.isShown)
        // Besides the hidden cancel-all block, no row shows the per-passenger cancel text.
        assertTrue("İptal Et" !in texts(find.binding.passengerInfoRecyclerview))
    }

    @Test
    fun unknownPnrShowsTheServersError() {
        // The phone is the demo one, so only the PNR makes this lookup fail.
        val find = findByPnr(openMyTickets(logIn = false), "1234567890123", DEMO_PHONE.toString())
        assertEquals("Bu PNR koduyla bilet bulunamadı", closeAlert())
        assertFalse(find.binding.infoContainer.isShown)
    }
}
