package com.cytavex.android.obiletpartnerapp.payment

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.BusJourneyPaymentFragment
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.BusPaymentResultFragment
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.SearchBusFragment
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.StandInServer.DECLINED_CVC
import standin.StandInServer.DEMO_OPEN_PNR
import standin.StandInServer.DIRECT_CARD
import standin.StandInServer.SECURE_CARD

/** J9-J12 and the payment error paths; each test pays its own seats. */
class BusJourneyPaymentTest : PaymentFlow() {

    private fun purchase() = tap(R.id.layout_passenger_purchase)

    /** The tickets on the result screen: name, seat, price, PNR. */
    private fun awaitResult(): List<List<String>> {
        await("result screen") { screen() is BusPaymentResultFragment && rows(R.id.passenger_info_recyclerview).isNotEmpty() }
        return rows(R.id.passenger_info_recyclerview).map { texts(it) }
    }

    /** The 3-D Secure page opens; "Onayla" or "İptal" is pressed there and the bank's redirect reaches the app's web view. */
    private fun bankPage(approve: Boolean, check: (code: String) -> Unit = {}) {
        await("3-D Secure page") { dialogView() != null }
        val page = dialogView()!!.findViewById<WebView>(R.id.payment_3d_secure_webView)
        val code = shadowOf(page).lastLoadedUrl.substringAfterLast('/')
        assertEquals(server.paymentPageUrl(code), shadowOf(page).lastLoadedUrl)
        check(code)
        val button = URL(server.baseUrl() + "Payment/" + (if (approve) "Approve/" else "Reject/") + code).openConnection() as HttpURLConnection
        button.requestMethod = "POST"
        button.instanceFollowRedirects = false
        shadowOf(page).webViewClient.onPageStarted(page, button.getHeaderField("Location"), null)
    }

    /** J9: passengers (4, the most), contact, card -> web/PrepareOrder -> web/purchase (completed) -> result screen; back on the seat map those seats are taken. */
    @Test
    fun directCardPays() {
        payment(0, 2 to true, 3 to true, 5 to true, 6 to true)
        fillForm(DIRECT_CARD, "Ali Veli", "Can Demir", "Ege Su", "Ata Er")
        purchase()
        val pnrs = awaitResult().map { it.last() }
        assertEquals(List(4) { "Purchased" }, pnrs.map { server.orderState(it) })
        activity.onBackPressedDispatcher.onBackPressed()
        await("search screen") { screen() is SearchBusFragment }
        searchJourneys()
        openJourney(server.journeyIds(1, 2, tomorrow)[0])
        listOf(2, 3, 5, 6).forEach { pickSeat(it, male = true); assertEquals("Bu koltuk dolu. Lütfen başka bir koltuk seçin.", alertText()); closeAlert() }
    }

    /** J10: purchase not completed -> bank page -> approved -> web/purchasestatus -> result screen. */
    @Test
    fun secureCardGoesThroughBankPage() {
        payment(1, 1 to false)
        fillForm(SECURE_CARD, "Ayşe Kaya")
        purchase()
        var code = ""
        bankPage(approve = true) { code = it; assertEquals("Pending3DSecure", server.orderState(it)) }
        awaitResult()
        assertEquals("Purchased", server.orderState(code))
    }

    /** J10: "İptal Et" on the bank page, then giving up: the cancellation notice shows, then the payment screen is back. */
    @Test
    fun cancellingTheBankPageReturnsToPayment() {
        payment(0, 8 to true)
        fillForm(SECURE_CARD, "Ali Veli")
        purchase()
        await("3-D Secure page") { dialogView() != null }
        dialogView()!!.findViewById<View>(R.id.payment_3d_secure_cancel_textView).performClick()
        idle()
        alert()!!.findViewById<View>(R.id.alert_dialog_alert_action_button).performClick()
        await("cancellation notice") { alertText() == "Ödeme işlemi iptal edildi." }
        closeAlert()
        await("back to payment") { dialogView() == null && screen() is BusJourneyPaymentFragment }
    }

    /** J11: logged in, an opened ticket of the route pays the seat (web/searchorder, web/PurchaseWithOpenPassenger). */
    @Test
    fun openedTicketPays() {
        payment(1, 4 to false, loggedIn = true)
        fillForm(DIRECT_CARD, "Ayşe Yılmaz")
        tap(R.id.item_purchase_with_opened_ticket)
        type(activity.view(R.id.item_opened_ticket_search_box), DEMO_OPEN_PNR)
        tap(R.id.layout_passenger_ticket_find)
        await("opened ticket found") { activity.view<View>(R.id.layout_passenger_purchase).isShown }
        purchase()
        val pnr = awaitResult().single().last()
        assertEquals(listOf("Used", "Purchased"), listOf(server.orderState(DEMO_OPEN_PNR), server.orderState(pnr)))
    }

    /** J12: the order's tickets; "return ticket" goes back to search with the stations swapped. */
    @Test
    fun resultShowsTicketsAndReturnSwapsStations() {
        payment(2, 1 to false)
        fillForm(DIRECT_CARD, "Zeynep Ak")
        purchase()
        assertEquals(listOf("Zeynep Ak", " (Koltuk No: 1)", "840,00 ₺"), awaitResult().single().dropLast(1))
        assertEquals(listOf("İSTANBUL", "ANKARA", "23:00"),
            listOf(R.id.item_journey_ticket_origin, R.id.item_journey_ticket_destination, R.id.item_amount_time).map { texts(activity.view(it)).single() })
        tap(R.id.layout_passenger_return_ticket)
        await("search screen") { screen() is SearchBusFragment }
        assertEquals(listOf("ANKARA", "İSTANBUL"), listOf(R.id.departure_picker_view, R.id.arrival_picker_view).map { texts(activity.view(it)).last() })
        tap(R.id.search_bus_button)
        await("return journeys") { "ANKARA - İSTANBUL" in texts(activity.window.decorView) && rows(R.id.bus_journey_list_recyclerView).size == 3 }
    }

    /** With several passengers every row is checked: a first row with no name stops the purchase (nothing sent). */
    @Test
    fun everyPassengerRowIsChecked() {
        payment(1, 7 to true, 8 to false)
        fillForm(DIRECT_CARD, "", "Ayşe Kaya")
        purchase()
        assertEquals(2, rows(R.id.item_passenger_recyclerview).size)
        assertTrue(screen() is BusJourneyPaymentFragment && !server.seatType(server.journeyIds(1, 2, tomorrow)[1], 7).startsWith("Taken"))
    }

    /** Error paths: a card number failing Luhn is refused by its field (nothing sent); a declined card shows the bank's message; a refused 3-D Secure check returns to a payment screen that can pay again. */
    @Test
    fun declinedCardAndRefused3DSecureReturnToPayment() {
        payment(2, 4 to true)
        fillForm("4111111111111112", "Ali Veli")
        purchase()
        assertEquals("Geçerli bir kart numarası giriniz.", activity.view<View>(R.id.item_ticket_payment_card_number).findViewById<TextView>(R.id.input_error_textView).text.toString())
        assertTrue(screen() is BusJourneyPaymentFragment && !server.seatType(server.journeyIds(1, 2, tomorrow)[2], 4).startsWith("Taken"))
        fillForm(DIRECT_CARD, "Ali Veli", cvc = DECLINED_CVC)
        purchase()
        await("declined") { alertText() != null }
        assertEquals("Ödeme reddedildi: kart limiti yetersiz", alertText())
        closeAlert()
        assertTrue(screen() is BusJourneyPaymentFragment)

        fillForm(SECURE_CARD, "Ali Veli")
        purchase()
        bankPage(approve = false)
        await("back to payment") { dialogView() == null && screen() is BusJourneyPaymentFragment }
        assertEquals("(4 - Erkek) YOLCU", texts(rows(R.id.item_passenger_recyclerview).single()).first())
        fillForm(DIRECT_CARD, "Ali Veli")
        purchase()
        awaitResult()
    }
}
