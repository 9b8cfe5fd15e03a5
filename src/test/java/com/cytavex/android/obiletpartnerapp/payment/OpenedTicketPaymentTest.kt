package com.cytavex.android.obiletpartnerapp.payment

import android.view.View
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.BusPaymentResultFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import standin.StandInServer

class OpenedTicketPaymentTest : PaymentFlow() {

    /** J11: logged in, an opened ticket of the same route pays the seat (web/searchorder, web/PurchaseWithOpenPassenger). */
    @Test
    fun openedTicketPaysTheSeat() {
        startApp()
        logIn()
        searchJourneys()
        openJourney(server.journeyIds(1, 2, tomorrow)[1])
        pickSeat(4, male = false)
        toPayment()
        fillPassengers("Ayşe Yılmaz")
        fillContactAndCard(StandInServer.DIRECT_CARD)
        activity.view<View>(R.id.item_purchase_with_opened_ticket).performClick()
        type(activity.view(R.id.item_opened_ticket_search_box), StandInServer.DEMO_OPEN_PNR)
        activity.view<View>(R.id.layout_passenger_ticket_find).performClick()
        await("opened ticket found") { activity.view<View>(R.id.layout_passenger_purchase).isShown }
        purchase()
        await("result screen") { screen() is BusPaymentResultFragment && rows(R.id.passenger_info_recyclerview).isNotEmpty() }
        assertEquals("Used", server.orderState(StandInServer.DEMO_OPEN_PNR))
        assertEquals("Purchased", server.orderState(texts(rows(R.id.passenger_info_recyclerview).first()).last()))
    }
}
