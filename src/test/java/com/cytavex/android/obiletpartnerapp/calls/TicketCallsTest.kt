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
import standin.StandInServer.DEMO_FUTURE_PNR
import standin.StandInServer.DEMO_GOV_ID
import standin.StandInServer.DIRECT_CARD

/** J28: HomeRepository.ticketPurchase / ticketFind / ticketByPnr (api/ tickets.new, tickets.find, tickets.bypnr). */
class TicketCallsTest : AppGraphTest() {

    @Test
    fun boughtTicketIsFoundWithItsPassengers() {
        val app = startApp()
        val home = app.home
        fun <P> rpc(method: String, params: P) = CytavexRequestModel(id = app.session.sessionID, method = method, params = params)

        // KONYA -> ANTALYA four weeks ahead, seat 3, paid at once.
        val journeyId = server.journeyIds(6, 7, LocalDate.now().plusDays(27)).first()
        val passenger = PassengerDTO(firstName = "Deniz", lastName = "Kaya", seatNumber = 3, gender = true, govId = DEMO_GOV_ID, email = "deniz@example.com")
        val card = PaymentDTO(BankCardDTO(number = DIRECT_CARD, securityCode = "123", expiration = "12/39"))
        val bought = answer { home.ticketPurchase(rpc(ApiConstant.TICKETS_NEW, TicketPurchaseRequestDTO(listOf(passenger), payment = card, journeyId = journeyId))) }
        val pnr = bought.data!!.transactions!!.single().pnr.toString()
        assertEquals(listOf("Deniz Kaya"), bought.data!!.transactions!!.single().passengers!!.map { it.fullName })

        val found = answer { home.ticketFind(rpc(ApiConstant.TICKET_FIND, TicketFindRequestDTO(pnr, "Deniz Kaya"))) }.data!!
        assertEquals(listOf(3), found.transactions!!.single().passengers!!.map { it.seatNumber })
        assertEquals(listOf(3), found.journeys!!.single().passengers!!.map { it.seatNumber })
        assertEquals("Purchased", server.orderState(pnr))

        // The seeded future order has two passengers.
        val r = answer { home.ticketByPnr(rpc(ApiConstant.TICKET_BY_PNR, TicketFindRequestDTO(DEMO_FUTURE_PNR, "05321234567"))) }; println("DBG " + r.error?.asString(org.robolectric.RuntimeEnvironment.getApplication()) + " " + r.data); val byPnr = r.data!!
        assertEquals(listOf(9, 10), byPnr.map { it.koltukNo }.sortedBy { it })
    }
}
