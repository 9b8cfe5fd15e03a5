package com.cytavex.android.obiletpartnerapp.payment

import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.BusPaymentResultFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

class BusPayment3DSecureTest : PaymentFlow() {

    /** J10: purchase not completed -> the bank's page -> approved -> web/purchasestatus -> result screen. */
    @Test
    fun secureCardGoesThroughBankPageToResult() {
        startApp()
        searchJourneys()
        openJourney(server.journeyIds(1, 2, tomorrow)[1])
        pickSeat(1, male = false)
        toPayment()
        fillPassengers("Ayşe Kaya")
        fillContactAndCard(StandInServer.SECURE_CARD)
        purchase()
        await("3-D Secure page") { dialogView() != null }
        val code = shadowOf(securePage()).lastLoadedUrl.substringAfterLast('/')
        assertEquals(server.paymentPageUrl(code), shadowOf(securePage()).lastLoadedUrl)
        assertEquals("Pending3DSecure", server.orderState(code))

        answerBankPage(approve = true)
        await("result screen") { screen() is BusPaymentResultFragment && rows(R.id.passenger_info_recyclerview).isNotEmpty() }
        assertEquals("Purchased", server.orderState(code))
    }
}
