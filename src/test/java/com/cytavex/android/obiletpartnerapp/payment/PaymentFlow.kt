package com.cytavex.android.obiletpartnerapp.payment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.applikeysolutions.cosmocalendar.model.Day
import com.cytavex.android.obiletpartnerapp.AppTest
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexInputLayout
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.activity.HomeActivity
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.BusJourneyListFragment
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.BusJourneyPaymentFragment
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.SeatSelectionFragment
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.activity.MembershipActivity
import java.time.Duration
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/**
 * Steps shared by the seat and payment tests: they drive the real screens from the launcher to
 * the seat map, the payment form and beyond, against the stand-in server.
 */
@Config(qualifiers = "w411dp-h891dp")
abstract class PaymentFlow : AppTest() {
    lateinit var activity: AppCompatActivity
    val tomorrow: LocalDate = LocalDate.now().plusDays(1)

    /** Runs the main looper with its clock moving (the app waits with delays) until the condition holds. */
    fun await(what: String, condition: () -> Boolean) { val t = System.currentTimeMillis(); waitUntil(what) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        condition()
    }; println("DBGT $what " + (System.currentTimeMillis() - t)) }

    fun screen(): Fragment? = activity.currentFragment(R.id.fragmentContainerView_home)

    private fun dialogs(): List<DialogFragment> =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView_home) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }

    fun dialogView(): View? = dialogs().lastOrNull()?.dialog?.window?.decorView

    /** The text of the alert the app shows (warnings, errors), or null. */
    fun alertText(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(R.id.alert_dialog_alert_message_textView)?.text?.toString()

    fun closeAlert() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.alert_dialog_close_imageView).performClick()
        idle()
    }

    fun startApp() {
        activity = launchApp().get() as AppCompatActivity
        await("stations") { !(activity as HomeActivity).session.departureBusStations.isNullOrEmpty() }
    }

    /** Account tab -> login screen with the demo customer -> the app returns to a new home screen. */
    fun logIn() {
        activity.view<View>(R.id.bottom_nav_account).performClick()
        idle()
        val membership = Robolectric.buildActivity(MembershipActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        type(membership.view(R.id.item_login_email_or_tc), StandInServer.DEMO_EMAIL)
        type(membership.view(R.id.item_login_password), StandInServer.DEMO_PASSWORD)
        membership.view<View>(R.id.layout_login_textview).performClick()
        await("logged in") { membership.isFinishing }
        activity = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(membership).nextStartedActivity).setup().get()
        await("stations") { !(activity as HomeActivity).session.departureBusStations.isNullOrEmpty() }
    }

    /** Search tab: departure and arrival stations, tomorrow's date, search; the journey list opens. */
    fun searchJourneys(from: String = "İSTANBUL", to: String = "ANKARA") {
        pickStation(R.id.departure_picker_view, from)
        await("arrival stations") { !(activity as HomeActivity).session.arrivalBusStations.isNullOrEmpty() }
        pickStation(R.id.arrival_picker_view, to)
        activity.view<View>(R.id.date_picker_view).performClick()
        await("date picker") { dialogView() != null }
        val day = findAll<TextView>(dialogView()!!).first { (it.tag as? Day)?.calendar?.let(::isTomorrow) == true }
        day.performClick()
        await("date chosen") { dialogView() == null }
        activity.view<View>(R.id.search_bus_button).performClick()
        await("journey list") { screen() is BusJourneyListFragment && rows(R.id.bus_journey_list_recyclerView).isNotEmpty() }
    }

    private fun isTomorrow(c: Calendar) =
        LocalDate.of(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)) == tomorrow

    private fun pickStation(pickerId: Int, name: String) {
        activity.view<View>(pickerId).performClick()
        await("station list") { dialogView() != null }
        findAll<EditText>(dialogView()!!).first().setText(name)
        await("$name in the list") { rowWithText(dialogView()!!, name) != null }
        rowWithText(dialogView()!!, name)!!.performClick()
        await("$name chosen") { dialogView() == null }
    }

    /** Journey list: taps the journey with this id (as the stand-in numbers them); the seat map opens. */
    fun openJourney(journeyId: String) {
        val departure = journeyId.substring(11, 13) + ":" + journeyId.substring(13, 15)
        rows(R.id.bus_journey_list_recyclerView).first { row -> findAll<TextView>(row).any { it.text.toString() == departure } }
            .performClick()
        await("seat map") { screen() is SeatSelectionFragment && rows(R.id.bus_journey_list_recyclerView).isNotEmpty() }
    }

    /** Seat map: the seat's view, scrolled into sight. */
    fun seat(number: Int): TextView {
        val list = activity.view<RecyclerView>(R.id.bus_journey_list_recyclerView)
        for (row in 0 until list.adapter!!.itemCount) {
            seatOrNull(number)?.let { return it }
            list.scrollToPosition(row)
            idle()
        }
        return seatOrNull(number) ?: throw AssertionError("no seat $number")
    }

    private fun seatOrNull(number: Int) = rows(R.id.bus_journey_list_recyclerView)
        .flatMap { findAll<TextView>(it) }.firstOrNull { it.isShown && it.text.toString() == "$number" }

    /** Taps a seat and, when the gender picker opens, picks male or female. */
    fun pickSeat(number: Int, male: Boolean) {
        seat(number).performClick()
        idle()
        val button = if (male) R.id.seat_selection_tooltip_male_button else R.id.seat_selection_tooltip_female_button
        if (activity.view<View>(button).isShown) activity.view<View>(button).performClick()
        idle()
    }

    fun totalPrice(): String = activity.view<TextView>(R.id.select_seat_selection_info_total_price_textView).text.toString()

    fun toPayment() {
        activity.view<View>(R.id.search_bus_button).performClick()
        await("payment screen") { screen() is BusJourneyPaymentFragment && rows(R.id.item_passenger_recyclerview).isNotEmpty() }
    }

    /** Payment: each passenger row gets a name and T.C. number (kept when the field loses focus). */
    fun fillPassengers(vararg names: String) {
        rows(R.id.item_passenger_recyclerview).forEachIndexed { i, row ->
            type(row.findViewById(R.id.item_ticket_contact_name), names[i])
            type(row.findViewById(R.id.item_ticket_contact_tckn), GOV_IDS[i])
        }
    }

    fun fillContactAndCard(card: String, cvc: String = "123", email: String = "yolcu@example.com") {
        type(activity.view(R.id.item_ticket_contact_email), email)
        type(activity.view(R.id.item_ticket_contact_phone), "5321112233")
        type(activity.view(R.id.item_ticket_payment_card_holder), "Ayşe Yılmaz")
        type(activity.view(R.id.item_ticket_payment_card_number), card)
        type(activity.view(R.id.item_ticket_payment_card_exp_date), "12/" + (LocalDate.now().year % 100 + 3))
        type(activity.view(R.id.item_ticket_payment_card_cvc), cvc)
    }

    fun type(input: CytavexInputLayout, text: String) {
        input.getInputEditText().requestFocus()
        input.setText(text)
        input.getInputEditText().clearFocus()
        idle()
    }

    fun purchase() {
        activity.view<View>(R.id.layout_passenger_purchase).performClick()
        idle()
    }

    /** The 3-D Secure dialog's web page, as the app loaded it. */
    fun securePage(): WebView = dialogView()!!.findViewById(R.id.payment_3d_secure_webView)

    /** Presses "Onayla" or "İptal" on the bank page; the bank redirects the page to the address the app gave. */
    fun answerBankPage(approve: Boolean) {
        val page = securePage()
        val code = shadowOf(page).lastLoadedUrl.substringAfterLast('/')
        val button = URL(server.baseUrl() + "Payment/" + (if (approve) "Approve/" else "Reject/") + code).openConnection() as HttpURLConnection
        button.requestMethod = "POST"
        button.instanceFollowRedirects = false
        assertEquals(302, button.responseCode)
        shadowOf(page).webViewClient.onPageStarted(page, button.getHeaderField("Location"), null)
    }

    fun rows(listId: Int): List<View> = activity.view<RecyclerView>(listId).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    fun texts(view: View): List<String> = findAll<TextView>(view).filter { it.isShown }.map { it.text.toString() }

    private fun rowWithText(root: View, text: String): View? = findAll<RecyclerView>(root).flatMap { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
    }.firstOrNull { row -> findAll<TextView>(row).any { it.text.toString() == text } }

    inline fun <reified T : View> findAll(root: View): List<T> = allViews(root).filterIsInstance<T>()

    fun allViews(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    companion object {
        /** Valid T.C. identity numbers. */
        val GOV_IDS = listOf("10000000146", "12345678950", "11111111110", "22222222220")
    }
}
