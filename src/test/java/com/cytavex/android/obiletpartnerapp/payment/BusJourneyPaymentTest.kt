package com.cytavex.android.obiletpartnerapp.payment

import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.BusPaymentResultFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import standin.StandInServer

class BusJourneyPaymentTest : PaymentFlow() {

    /** J9: passengers, contact and card -> web/PrepareOrder -> web/purchase (completed) -> result screen. */
    @Test
    fun directCardPaysAndShowsResult() {
        startApp()
        searchJourneys()
        val journey = server.journeyIds(1, 2, tomorrow).first()
        openJourney(journey)
        pickSeat(5, male = true)
        pickSeat(6, male = true)
        toPayment()
        fillPassengers("Ali Veli", "Can Demir")
        fillContactAndCard(StandInServer.DIRECT_CARD)
        purchase()
        repeat(30) { idle(); Thread.sleep(100) }
        println("DBG alert=" + alertText() + " screen=" + screen() + " texts=" + texts(activity.window.decorView))
        await("result screen") { screen() is BusPaymentResultFragment }
        assertEquals("TakenM", server.seatType(journey, 5))
        assertEquals("TakenM", server.seatType(journey, 6))
    }
}
