/*
 * Helpers for the seat and payment tests, which drive the real home screens under Robolectric.
 * `startApp` sets the shared `activity` field, which every other helper reads, so it runs first.
 * `payment` then chains the optional `logIn`, `searchJourneys`, `openJourney` and `pickSeat` to
 * reach the payment screen, where `fillForm` fills each passenger row and the contact and card
 * fields. `await` moves the looper clock 100 ms per check so that delayed work can run. Dialogs
 * are found in two ways: through the nav host's child `DialogFragment`s (`dialogView`) or through
 * Robolectric's shown-dialog list (`alert`). Views are looked up by walking the whole tree in
 * `allViews`.
 */
package com.cytavex.android.obiletpartnerapp.payment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.applikeysolutions.cosmocalendar.model.Day
import com.cytavex.android.obiletpartnerapp.AppTest
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.util.state.ResponseState
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.activity.HomeActivity
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.BusJourneyListFragment
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.BusJourneyPaymentFragment
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.SeatSelectionFragment
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel.SharedBusJourneyListViewModel
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.activity.MembershipActivity
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/** Steps of the seat and payment tests: the real screens from the launcher on, in a phone-sized window. */
@Config(qualifiers = "w411dp-h891dp")
abstract class PaymentFlow : AppTest() {
    /**
     * Set only by `startApp`, including the second call made inside `logIn`. Touching it before
     * then throws `UninitializedPropertyAccessException`.
     */
    lateinit var activity: AppCompatActivity
    /**
     * Fixed per test instance from the system clock. The calendar pick, the `journeyIds` lookups
     * and the card expiry year all derive from it.
     */
    val tomorrow: LocalDate = LocalDate.now().plusDays(1)

    /** waitUntil with the looper clock moving (the app waits with delays). */
    fun await(what: String, condition: () -> Boolean) = waitUntil(what) {
        // Advancing the main looper's clock lets messages the app posts with a delay come due
        // between checks, instead of sitting unrun while the condition is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        condition()
    }

    fun screen() = activity.currentFragment(R.id.fragmentContainerView_home)

    /**
     * Only dialog fragments whose dialog is showing count, and the last one added wins. Returning
     * the window's decor view lets `findViewById` reach anything in the dialog. The result is null
     * when no dialog is up.
     */
    fun dialogView(): View? = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView_home) as NavHostFragment)
        .childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }?.dialog?.window?.decorView

    /** The alert on screen (the progress indicator is a dialog too). */
    fun alert() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.alert_dialog_alert_message_textView) != null }

    /**
     * Null when no alert shows, so it serves both as a wait condition and as an assertion value.
     */
    fun alertText(): String? = alert()?.findViewById<TextView>(R.id.alert_dialog_alert_message_textView)?.text?.toString()

    /**
     * Throws through `!!` if no alert is showing.
     */
    fun closeAlert() = alert()!!.findViewById<View>(R.id.alert_dialog_close_imageView).performClick()

    fun tap(id: Int) {
        activity.view<View>(id).performClick()
        // Runs the looper until idle, so the click's immediate effects (navigation, dialogs) land
        // before the next step.
        idle()
    }

    /**
     * The default argument launches the app only when no activity is passed; `logIn` passes the
     * `HomeActivity` it rebuilt. Waiting for the departure stations matters because the station
     * pickers need them.
     */
    fun startApp(home: Any = launchApp().get()) {
        activity = home as AppCompatActivity
        await("stations") { !(home as HomeActivity).session.departureBusStations.isNullOrEmpty() }
    }

    /** Account tab -> login screen (demo customer) -> the app opens the home screen again. */
    fun logIn() {
        tap(R.id.bottom_nav_account)
        // The account tab only records the intent it starts. The login activity is built from that
        // intent, and `nextStartedActivity` consumes it.
        val login = Robolectric.buildActivity(MembershipActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        type(login.view(R.id.item_login_email_or_tc), StandInServer.DEMO_EMAIL)
        type(login.view(R.id.item_login_password), StandInServer.DEMO_PASSWORD)
        login.view<View>(R.id.layout_login_textview).performClick()
        // `isFinishing` on the login activity marks success. Its next started intent is then used
        // to rebuild the home screen as a logged-in user.
        await("logged in") { login.isFinishing }
        startApp(Robolectric.buildActivity(HomeActivity::class.java, shadowOf(login).nextStartedActivity).setup().get())
    }

    /** Search tab: both stations, tomorrow in the calendar, search; the journey list opens. */
    fun searchJourneys(from: String = "İSTANBUL", to: String = "ANKARA") {
        pickStation(R.id.departure_picker_view, from)
        // The arrival stations load only after a departure is chosen, so the arrival picker must
        // wait for them.
        await("arrival stations") { !(activity as HomeActivity).session.arrivalBusStations.isNullOrEmpty() }
        pickStation(R.id.arrival_picker_view, to)
        tap(R.id.date_picker_view)
        await("date picker") { dialogView() != null }
        // Calendar days are `TextView`s tagged with a `Day`; each tag's calendar is converted to a
        // local date in the system zone and compared with `tomorrow`. `first` throws if no visible
        // day matches.
        findAll<TextView>(dialogView()!!).first {
            (it.tag as? Day)?.calendar?.let { c -> c.toInstant().atZone(ZoneId.systemDefault()).toLocalDate() } == tomorrow
        }.performClick()
        await("date chosen") { dialogView() == null }
        tap(R.id.search_bus_button)
        await("journey list") { screen() is BusJourneyListFragment && rows(R.id.bus_journey_list_recyclerView).isNotEmpty() }
    }

    private fun pickStation(pickerId: Int, name: String) {
        tap(pickerId)
        await("station list") { dialogView() != null }
        findAll<EditText>(dialogView()!!).first().setText(name)
        val list = findAll<RecyclerView>(dialogView()!!).first()
        // The typed text filters the list after the edit, so the row is awaited before being
        // clicked.
        await("$name in the list") { rowWithText(list, name) != null }
        rowWithText(list, name)!!.performClick()
        await("$name chosen") { dialogView() == null }
    }

    /** Taps the journey of this stand-in id ("<line><yyyyMMdd><HHmm>-..."); waits for this visit's seat answer, not the last visit's map. */
    fun openJourney(journeyId: String) {
        // Scoped to the activity, so this is the same view model instance the seat screen reads.
        val seats = ViewModelProvider(activity)[SharedBusJourneyListViewModel::class.java].seatsModelFlow
        // The current value is captured before the tap, and the wait compares by identity (`!==`).
        // Without this, a `Success` left over from an earlier visit would pass at once with the
        // old seat map.
        val before = seats.value
        // Characters 11 to 14 of the id hold HHmm, so an id with 0830 there selects the row
        // showing 08:30.
        rowWithText(activity.view(R.id.bus_journey_list_recyclerView), journeyId.substring(11, 13) + ":" + journeyId.substring(13, 15))!!.performClick()
        await("seat map") {
            // The seat map reuses the `bus_journey_list_recyclerView` id, so rows under that id
            // here are seat rows.
            screen() is SeatSelectionFragment && seats.value !== before && seats.value is ResponseState.Success && rows(R.id.bus_journey_list_recyclerView).isNotEmpty()
        }
    }

    /** Taps a seat (scrolled into sight) and, if the gender picker opens, picks male or female. */
    fun pickSeat(number: Int, male: Boolean) {
        val list = activity.view<RecyclerView>(R.id.bus_journey_list_recyclerView)
        var row = 0
        // Scrolls to positions 0, 1, 2 and so on, idling after each, until a shown label reading
        // the seat number is laid out.
        while (findAll<TextView>(list).none { it.isShown && it.text.toString() == "$number" }) list.scrollToPosition(row++).also { idle() }
        findAll<TextView>(list).first { it.isShown && it.text.toString() == "$number" }.performClick()
        idle()
        val button = activity.view<View>(if (male) R.id.seat_selection_tooltip_male_button else R.id.seat_selection_tooltip_female_button)
        // The gender buttons are tapped only when the tooltip is visible. A taken seat, for
        // instance, shows an alert instead.
        if (button.isShown) button.performClick()
        idle()
    }

    /**
     * Empty until a seat is chosen, as the seat-rule test checks.
     */
    fun totalPrice(): String = activity.view<TextView>(R.id.select_seat_selection_info_total_price_textView).text.toString()

    /** From the start to the payment screen for these seats (seat to male) of tomorrow's n-th İSTANBUL-ANKARA journey. */
    fun payment(journey: Int, vararg seats: Pair<Int, Boolean>, loggedIn: Boolean = false) {
        startApp()
        if (loggedIn) logIn()
        searchJourneys()
        // `journey` indexes the server's id list for `journeyIds(1, 2, tomorrow)`, in the order
        // the server returns it.
        openJourney(server.journeyIds(1, 2, tomorrow)[journey])
        seats.forEach { (seat, male) -> pickSeat(seat, male) }
        // On the seat screen the continue button shares the search button's id.
        tap(R.id.search_bus_button)
        await("payment screen") { screen() is BusJourneyPaymentFragment && rows(R.id.item_passenger_recyclerview).isNotEmpty() }
    }

    /** Payment form: a name and a valid T.C. number per passenger, contact, card. */
    fun fillForm(card: String, vararg names: String, cvc: String = "123") {
        // `names[i]` needs one name per row, and the ID list holds four entries, matching the
        // four-seat limit. Fewer names than rows throws.
        rows(R.id.item_passenger_recyclerview).forEachIndexed { i, row ->
            type(row.findViewById(R.id.item_ticket_contact_name), names[i])
            type(row.findViewById(R.id.item_ticket_contact_tckn), listOf("10000000146", "12345678950", "11111111110", "22222222220")[i])
        }
        mapOf(R.id.item_ticket_contact_email to "yolcu@example.com", R.id.item_ticket_contact_phone to "5321112233",
            R.id.item_ticket_payment_card_holder to "Ayşe Yılmaz", R.id.item_ticket_payment_card_number to card,
            R.id.item_ticket_payment_card_exp_date to "12/" + (tomorrow.year % 100 + 3), R.id.item_ticket_payment_card_cvc to cvc,
        ).forEach { (id, text) -> type(activity.view(id), text) }
    }

    /**
     * Only children currently attached to the `RecyclerView`, so off-screen items are missed.
     * `listId` is ignored when a list is passed, which is why `rowWithText` passes 0.
     */
    fun rows(listId: Int, list: RecyclerView = activity.view(listId)) = (0 until list.childCount).map { list.getChildAt(it) }

    private fun rowWithText(list: RecyclerView, text: String) = rows(0, list).firstOrNull { text in texts(it) }

    /**
     * Collects only `TextView`s that are shown, in tree order.
     */
    fun texts(view: View): List<String> = findAll<TextView>(view).filter { it.isShown }.map { it.text.toString() }

    inline fun <reified T : View> findAll(root: View): List<T> = allViews(root).filterIsInstance<T>()

    /**
     * Depth-first preorder: the root comes first, then each child's subtree in child order.
     */
    fun allViews(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())
}
