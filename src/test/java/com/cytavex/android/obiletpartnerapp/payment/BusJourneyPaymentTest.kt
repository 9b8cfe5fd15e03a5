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
        val rv = activity.view<androidx.recyclerview.widget.RecyclerView>(com.cytavex.android.obiletpartnerapp.R.id.item_passenger_recyclerview)
        println("DBG rv items=" + rv.adapter?.itemCount + " children=" + rv.childCount + " h=" + rv.height + " lm=" + rv.layoutManager)
        println("DBG parent=" + rv.parent + " pp=" + rv.parent.parent + " lp=" + rv.layoutParams.height + " nested=" + rv.isNestedScrollingEnabled)
        rv.requestLayout(); repeat(5) { idle() }
        println("DBG after relayout children=" + rv.childCount + " h=" + rv.height)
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
