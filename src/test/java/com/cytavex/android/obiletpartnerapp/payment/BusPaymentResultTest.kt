package com.cytavex.android.obiletpartnerapp.payment

import android.view.View
import android.widget.TextView
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.BusPaymentResultFragment
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.SearchBusFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import standin.StandInServer

class BusPaymentResultTest : PaymentFlow() {

    /** J12: the result shows the order's tickets; "return ticket" goes back to search with the stations swapped. */
    @Test
    fun resultShowsTicketsAndReturnSwapsStations() {
        startApp()
        searchJourneys()
        openJourney(server.journeyIds(1, 2, tomorrow).last())
        pickSeat(1, male = false)
        toPayment()
        fillPassengers("Zeynep Ak")
        fillContactAndCard(StandInServer.DIRECT_CARD)
        purchase()
        await("result screen") { screen() is BusPaymentResultFragment && rows(R.id.passenger_info_recyclerview).isNotEmpty() }
        val ticket = texts(rows(R.id.passenger_info_recyclerview).single())
        assertEquals(listOf("Zeynep Ak", " (Koltuk No: 1)", "840,00 ₺"), ticket.dropLast(1))
        assertEquals(listOf("İSTANBUL", "ANKARA", "23:00"), listOf(R.id.item_journey_ticket_origin, R.id.item_journey_ticket_destination, R.id.item_amount_time)
            .map { activity.view<TextView>(it).text.toString() })

        activity.view<View>(R.id.layout_passenger_return_ticket).performClick()
        await("search screen") { screen() is SearchBusFragment }
        assertEquals("ANKARA", texts(activity.view(R.id.departure_picker_view)).last())
        assertEquals("İSTANBUL", texts(activity.view(R.id.arrival_picker_view)).last())
    }
}
