/*
 * Buys two seats on one journey through the home repository, then reads the same order back twice:
 * by PNR with a passenger's name, and by PNR with the contact e-mail. Every request goes through
 * the local rpc helper, which wraps it in an envelope carrying the session's id, so startApp must
 * run before the first call. The PNR from the purchase is what links the three calls, and it is
 * also used to check the server's own record of the order.
 */
package com.cytavex.android.obiletpartnerapp.calls

import com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout.PassengerDTO
import com.cytavex.android.obiletpartnerapp.core.network.dto.common.CytavexRequestModel
import com.cytavex.android.obiletpartnerapp.core.network.util.ApiConstant
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.BankCardDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.PaymentDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.TicketFindRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.TicketPurchaseRequestDTO
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import standin.StandInServer.DEMO_GOV_ID
import standin.StandInServer.DIRECT_CARD

/** J28: HomeRepository.ticketPurchase / ticketFind / ticketByPnr (api/ tickets.new, tickets.find, tickets.bypnr). */
class TicketCallsTest : AppGraphTest() {

    @Test
    fun boughtTicketIsFoundWithItsPassengers() {
        val app = startApp()
        val home = app.home
        fun <P> rpc(method: String, params: P) = CytavexRequestModel(id = app.session.sessionID, method = method, params = params)

        // KONYA -> ANTALYA four weeks ahead, two seats, paid at once.
        val journeyId = server.journeyIds(6, 7, LocalDate.now().plusDays(27)).first()
        val passengers = listOf(
            PassengerDTO(firstName = "Deniz", lastName = "Kaya", seatNumber = 3, gender = true, govId = DEMO_GOV_ID, email = "deniz@example.com"),
            PassengerDTO(firstName = "Can", lastName = "Kaya", seatNumber = 4, gender = true, govId = 19191700064L),
        )
        val card = PaymentDTO(BankCardDTO(number = DIRECT_CARD, securityCode = "123", expiration = "12/39"))
        val bought = answer { home.ticketPurchase(rpc(ApiConstant.TICKETS_NEW, TicketPurchaseRequestDTO(passengers, payment = card, journeyId = journeyId))) }
        // single() fails unless the purchase gives exactly one transaction, so one order must hold
        // both passengers.
        val ticket = bought.data!!.transactions!!.single()
        assertEquals(listOf("Deniz Kaya", "Can Kaya"), ticket.passengers!!.map { it.fullName })
        // The server's own record, not just the reply, must show the order as bought.
        assertEquals("Purchased", server.orderState(ticket.pnr.toString()))

        // Found by its PNR with a passenger's name, or with the contact e-mail.
        val found = answer { home.ticketFind(rpc(ApiConstant.TICKET_FIND, TicketFindRequestDTO(ticket.pnr.toString(), "Can Kaya"))) }.data!!
        // Seats come back in the order they were sent (3, then 4), both in the transaction view
        // and in the journey view of the same order.
        assertEquals(listOf(3, 4), found.transactions!!.single().passengers!!.map { it.seatNumber })
        assertEquals(listOf(3, 4), found.journeys!!.single().passengers!!.map { it.seatNumber })
        val byPnr = answer { home.ticketByPnr(rpc(ApiConstant.TICKET_BY_PNR, TicketFindRequestDTO(ticket.pnr.toString(), "deniz@example.com"))) }.data!!
        // ticketByPnr gives a flat list with one row per passenger, so each row pairs a name with
        // its seat.
        assertEquals(listOf("Deniz Kaya" to 3, "Can Kaya" to 4), byPnr.map { it.yolcu to it.koltukNo })
    }
}
