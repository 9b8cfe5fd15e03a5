/*
 * Helpers for the search tab and journey list tests, driving the real screens. `startApp` sets
 * `activity` and waits for the departure stations before any other step. `search` chains two
 * `pickStation` calls, `pickDate` and the search button, then waits for either the list or an
 * alert. Station and date dialogs are reached through `dialogView`. `pickStation` waits for the
 * reloaded arrival list by comparing references. `rowTexts` scrolls each adapter position into
 * place before reading it.
 */
package com.cytavex.android.obiletpartnerapp.search

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.applikeysolutions.cosmocalendar.model.Day
import com.cytavex.android.obiletpartnerapp.AppTest
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexPickerView
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.activity.HomeActivity
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.BusJourneyListAdapter
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.BusJourneyListFragment
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Steps of the search tab and journey list, driven through the real screens. */
abstract class SearchFlow : AppTest() {
    lateinit var activity: HomeActivity
    val tomorrow: LocalDate = LocalDate.now().plusDays(1)

    /** The first ANKARA-KAYSERİ day from tomorrow with journeys (the next day has none). */
    val kayseriDay: LocalDate by lazy { generateSequence(tomorrow) { it.plusDays(1) }.first { server.hasJourneys(2, 9, it) } }

    /** waitUntil with the looper's clock moving (the screens wait with delays). */
    fun await(what: String, condition: () -> Boolean) = waitUntil(what) {
        // Advancing the looper clock lets work posted with a delay run between checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        condition()
    }

    fun startApp() {
        activity = launchApp().get() as HomeActivity
        await("stations") { !activity.session.departureBusStations.isNullOrEmpty() }
    }

    fun screen() = activity.currentFragment(R.id.fragmentContainerView_home)

    /**
     * Null unless a dialog fragment under the nav host is showing; the last one added is used.
     */
    fun dialogView(): View? = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView_home) as NavHostFragment)
        .childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }
        ?.dialog?.window?.decorView

    fun pickerText(id: Int) = activity.view<CytavexPickerView>(id).getPickerText()

    /**
     * Returns the result of the click, after idling the looper.
     */
    fun click(id: Int) = activity.view<View>(id).performClick().also { idle() }

    /** Opens a picker's station dialog and types the query; returns its rows' texts. */
    fun openStations(pickerId: Int, query: String = ""): List<String> {
        click(pickerId)
        await("station list") { dialogView() != null }
        return typeStation(query)
    }

    fun typeStation(query: String): List<String> {
        // The first `EditText` in the dialog is the query field. Only `idle()` follows, so the
        // filtered rows are read as they stand right after it.
        findAll<EditText>(dialogView()!!).first().setText(query)
        idle()
        // Each row's non-blank texts are joined with ", ". `indexOf(name)` in `pickStation`
        // therefore matches only rows whose sole text is the name.
        return rowTexts(findAll<RecyclerView>(dialogView()!!).first()).map { it.joinToString() }
    }

    fun closeStations() {
        dialogView()!!.findViewById<View>(R.id.find_station_close_imageView).performClick()
        await("station list closed") { dialogView() == null }
    }

    fun pickStation(pickerId: Int, name: String) {
        // The list reference is captured before the pick, so the later wait can detect a new list
        // by identity.
        val arrivals = activity.session.arrivalBusStations
        val row = openStations(pickerId, name).indexOf(name)
        // `findViewByPosition` returns null when the row isn't laid out (or when `indexOf` gave
        // -1), and the `!!` then throws.
        findAll<RecyclerView>(dialogView()!!).first().layoutManager!!.findViewByPosition(row)!!.performClick()
        await("$name chosen") { dialogView() == null }
        // Each pick reloads the arrivals (web/getroutes) once a departure is set.
        if (activity.session.selectedFromWhereBusStation != null) await("arrivals after $name") { activity.session.arrivalBusStations !== arrivals }
    }

    fun pickDate(date: LocalDate) {
        click(R.id.date_picker_view)
        await("date picker") { dialogView() != null }
        // Calendar cells are matched by comparing their tag with this `Day` using `==`.
        val day = Day(calendarOf(date))
        val months = findAll<RecyclerView>(dialogView()!!).first()
        // Scrolls the month list to positions 0, 1 and 2 until the day's cell appears. A date
        // further out makes `first` throw.
        for (i in 0..2) if (findAll<TextView>(dialogView()!!).none { it.tag == day }) months.scrollToPosition(i).also { idle() }
        findAll<TextView>(dialogView()!!).first { it.tag == day }.performClick()
        await("date chosen") { dialogView() == null }
    }

    /** Stations, date, search button; waits for the list or the alert. */
    fun search(from: String, to: String, date: LocalDate) {
        pickStation(R.id.departure_picker_view, from)
        pickStation(R.id.arrival_picker_view, to)
        pickDate(date)
        click(R.id.search_bus_button)
        // The search either navigates to the list or leaves an alert on the search tab.
        await("journey list or alert") { screen() is BusJourneyListFragment || alertText() != null }
    }

    /**
     * Looks only at the latest dialog, not every shown one. It is null when that dialog is hidden
     * or has no message view.
     */
    fun alertText(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(R.id.alert_dialog_alert_message_textView)?.text?.toString()

    fun journeyList(): RecyclerView = activity.view(R.id.bus_journey_list_recyclerView)

    /**
     * Reads the adapter's items rather than laid-out rows, so off-screen journeys count. A null
     * journey maps to "".
     */
    fun shownJourneyIds(): List<String> = (journeyList().adapter as BusJourneyListAdapter).items.map { it.busJourney?.id.orEmpty() }

    /** Texts of every row, each scrolled into sight. */
    fun rowTexts(list: RecyclerView): List<List<String>> = (0 until list.adapter!!.itemCount).map { i ->
        list.scrollToPosition(i)
        // Idling the looper lets the scroll lay out and bind the row before `findViewByPosition`.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        findAll<TextView>(list.layoutManager!!.findViewByPosition(i)!!).map { it.text.toString() }.filter { it.isNotBlank() }
    }

    /**
     * Midnight in the system zone, matching how `searchJourneys` in `PaymentFlow` converts
     * calendar tags back to local dates.
     */
    fun calendarOf(date: LocalDate): Calendar = GregorianCalendar.from(date.atStartOfDay(ZoneId.systemDefault()))

    /** A date as the search tab and the journey list show it. */
    fun shownDate(date: LocalDate): String = SimpleDateFormat("dd MMMM EEEE", Locale("tr", "TR")).format(calendarOf(date).time)

    inline fun <reified T : View> findAll(root: View): List<T> = allViews(root).filterIsInstance<T>()

    /**
     * Depth-first preorder over the view tree, root included.
     */
    fun allViews(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())
}
