package com.cytavex.android.obiletpartnerapp.payment

import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.BusJourneyPaymentFragment
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.BusPayment3DSecureFragment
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
        openJourney(server.journeyIds(1, 2, tomorrow).first())
        pickSeat(5, male = true)
        pickSeat(6, male = true)
        toPayment()
        fillPassengers("Ali Veli", "Can Demir")
        fillContactAndCard(StandInServer.DIRECT_CARD)
        purchase()
        await("result screen") { screen() is BusPaymentResultFragment && rows(R.id.passenger_info_recyclerview).size == 2 }
        val pnrs = rows(R.id.passenger_info_recyclerview).map { texts(it).last() }
        assertEquals(listOf("Purchased", "Purchased"), pnrs.map { server.orderState(it) })
    }

    /** Error paths: a declined card shows the bank's message; a refused 3-D Secure check returns to the payment screen. */
    @Test
    fun declinedCardAndRefused3DSecureStayOnPayment() {
        startApp()
        searchJourneys()
        openJourney(server.journeyIds(1, 2, tomorrow).last())
        pickSeat(4, male = true)
        toPayment()
        fillPassengers("Ali Veli")
        fillContactAndCard(StandInServer.DIRECT_CARD, cvc = StandInServer.DECLINED_CVC)
        purchase()
        await("declined") { alertText() != null }
        assertEquals("Ödeme reddedildi: kart limiti yetersiz", alertText())
        closeAlert()

        fillContactAndCard(StandInServer.SECURE_CARD)
        purchase()
        await("3-D Secure page") { dialogView() != null }
        answerBankPage(approve = false)
        await("back to payment") { dialogView() == null && screen() is BusJourneyPaymentFragment }
        assertEquals("(4 - Erkek) YOLCU", texts(rows(R.id.item_passenger_recyclerview).first()).first())
    }
}
