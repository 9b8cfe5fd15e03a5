package com.cytavex.android.obiletpartnerapp.search

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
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
import java.util.Calendar
import java.util.GregorianCalendar
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Steps of the search tab and journey list, driven through the real screens. */
abstract class SearchFlow : AppTest() {
    lateinit var activity: HomeActivity
    val tomorrow: LocalDate = LocalDate.now().plusDays(1)

    /** An ANKARA-KAYSERİ day (from tomorrow on) that has journeys, the next day has none. */
    val kayseriDay: LocalDate by lazy { generateSequence(tomorrow) { it.plusDays(1) }.first { server.hasJourneys(2, 9, it) } }

    /** Runs the main looper with its clock moving (the screens wait with delays) until the condition holds. */
    fun await(what: String, condition: () -> Boolean) = waitUntil(what) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        condition()
    }

    fun startApp() {
        activity = launchApp().get() as HomeActivity
        await("stations") { !activity.session.departureBusStations.isNullOrEmpty() }
    }

    fun screen() = (activity as AppCompatActivity).currentFragment(R.id.fragmentContainerView_home)

    fun dialogView(): View? = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView_home) as NavHostFragment)
        .childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }
        ?.dialog?.window?.decorView

    fun pickerText(id: Int) = activity.view<CytavexPickerView>(id).getPickerText()

    fun click(id: Int) {
        activity.view<View>(id).performClick()
        idle()
    }

    /** Opens the station dialog of a picker and types the query; returns the texts of its rows. */
    fun openStations(pickerId: Int, query: String = ""): List<String> {
        click(pickerId)
        await("station list") { dialogView() != null }
        return typeStation(query)
    }

    /** Types into the open station dialog's search field; returns the texts of its rows. */
    fun typeStation(query: String): List<String> {
        findAll<EditText>(dialogView()!!).first().setText(query)
        idle()
        return rowTexts(findAll<RecyclerView>(dialogView()!!).first()).map { it.joinToString() }
    }

    fun closeStations() {
        dialogView()!!.findViewById<View>(R.id.find_station_close_imageView).performClick()
        await("station list closed") { dialogView() == null }
    }

    /** Picks a station by typing its name and tapping its row. */
    fun pickStation(pickerId: Int, name: String) {
        val arrivals = activity.session.arrivalBusStations
        val rows = openStations(pickerId, name)
        val list = findAll<RecyclerView>(dialogView()!!).first()
        list.layoutManager!!.findViewByPosition(rows.indexOf(name))!!.performClick()
        await("$name chosen") { dialogView() == null }
        // Each pick reloads the arrivals (web/getroutes) once a departure is set.
        if (activity.session.selectedFromWhereBusStation != null) await("arrivals after $name") { activity.session.arrivalBusStations !== arrivals }
    }

    /** Taps the day in the date picker; the sheet closes after its short delay. */
    fun pickDate(date: LocalDate) {
        click(R.id.date_picker_view)
        await("date picker") { dialogView() != null }
        val day = Day(calendarOf(date))
        val months = findAll<RecyclerView>(dialogView()!!).first()
        var i = 0
        while (findAll<TextView>(dialogView()!!).none { it.tag == day }) months.scrollToPosition(i++).also { idle() }
        findAll<TextView>(dialogView()!!).first { it.tag == day }.performClick()
        await("date chosen") { dialogView() == null }
    }

    /** Full search: stations, date, search button; waits for the list or the alert. */
    fun search(from: String, to: String, date: LocalDate) {
        pickStation(R.id.departure_picker_view, from)
        pickStation(R.id.arrival_picker_view, to)
        pickDate(date)
        click(R.id.search_bus_button)
        await("journey list or alert") { screen() is BusJourneyListFragment || alertText() != null }
    }

    fun alertText(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(R.id.alert_dialog_alert_message_textView)?.text?.toString()

    fun journeyList(): RecyclerView = activity.view(R.id.bus_journey_list_recyclerView)

    /** Ids of the journeys the list shows, top to bottom. */
    fun shownJourneyIds(): List<String> = (journeyList().adapter as BusJourneyListAdapter).items.map { it.busJourney?.id.orEmpty() }

    /** Texts of every row of a list, scrolling each into sight. */
    fun rowTexts(list: RecyclerView): List<List<String>> = (0 until list.adapter!!.itemCount).map { i ->
        list.scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        findAll<TextView>(list.layoutManager!!.findViewByPosition(i)!!).map { it.text.toString() }.filter { it.isNotBlank() }
    }

    fun calendarOf(date: LocalDate): Calendar = GregorianCalendar.from(date.atStartOfDay(ZoneId.systemDefault()))

    inline fun <reified T : View> findAll(root: View): List<T> = allViews(root).filterIsInstance<T>()

    fun allViews(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())
}
