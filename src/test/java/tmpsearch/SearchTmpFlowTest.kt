package tmpsearch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.cytavex.android.obiletpartnerapp.AppTest
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.ui.fragment.SeatSelectionDetailInfoBottomSheetFragment
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexDatePickerBottomSheet
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.activity.HomeActivity
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.dialog.FindBusStationDialogFragment
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.BusJourneyListFragment
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.SearchBusFragment
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.SearchBusArgs
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexTextView
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchTmpFlowTest : AppTest() {

    private fun AppCompatActivity.host() =
        supportFragmentManager.findFragmentById(R.id.fragmentContainerView_home) as NavHostFragment

    private fun AppCompatActivity.top() = host().childFragmentManager.fragments.last()

    @Test
    fun flow() {
        val activity = launchApp().get() as HomeActivity
        val session = activity.session
        waitUntil("stations") { !session.departureBusStations.isNullOrEmpty() }
        val search = activity.currentFragment(R.id.fragmentContainerView_home) as SearchBusFragment

        // J2 departure
        search.binding.departurePickerView.performClick(); idle()
        var dialog = activity.top()
        assertTrue("dialog $dialog", dialog is FindBusStationDialogFragment)
        val rv = (dialog as FindBusStationDialogFragment).binding.findStationRecyclerView
        waitUntil("rows") { rv.adapter!!.itemCount > 1 && rv.childCount > 1 }
        println("ROWS=" + rv.adapter!!.itemCount + " header=" + (rv.getChildAt(0) as android.view.ViewGroup).getChildAt(0).let { (it as CytavexTextView).text })
        val istanbulIndex = session.departureBusStations!!.indexOfFirst { it.name == "İSTANBUL" } + 1
        rv.scrollToPosition(istanbulIndex); idle()
        rv.findViewHolderForAdapterPosition(istanbulIndex)!!.itemView.performClick(); idle()
        waitUntil("arrivals") { !session.arrivalBusStations.isNullOrEmpty() }
        assertEquals("İSTANBUL", session.selectedFromWhereBusStation?.name)
        println("ARRIVALS=" + session.arrivalBusStations!!.map { it.name })

        // J2 arrival
        search.binding.arrivalPickerView.performClick(); idle()
        dialog = activity.top() as FindBusStationDialogFragment
        val rv2 = dialog.binding.findStationRecyclerView
        waitUntil("rows2") { rv2.childCount > 1 }
        val ankara = session.arrivalBusStations!!.indexOfFirst { it.name == "ANKARA" } + 1
        rv2.scrollToPosition(ankara); idle()
        rv2.findViewHolderForAdapterPosition(ankara)!!.itemView.performClick(); idle()
        assertEquals("ANKARA", session.selectedToWhereBusStation?.name)
        println("PICKERS=" + search.binding.departurePickerView.getPickerText() + " / " + search.binding.arrivalPickerView.getPickerText())

        // J3 swap twice
        search.binding.swapImageView.performClick(); idle()
        assertEquals("ANKARA", search.binding.departurePickerView.getPickerText())
        assertEquals("ANKARA", session.selectedFromWhereBusStation?.name)
        search.binding.swapImageView.performClick(); idle()
        assertEquals("İSTANBUL", search.binding.departurePickerView.getPickerText())

        // J4 date
        search.binding.datePickerView.performClick(); idle()
        val sheet = activity.top()
        assertTrue("sheet $sheet", sheet is CytavexDatePickerBottomSheet)
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        sheet.findNavController().previousBackStackEntry!!.savedStateHandle["cytavexDatePickerKey"] =
            bundleOf("selectedDate" to SearchBusArgs(selectedDate = tomorrow))
        sheet.findNavController().navigateUp(); idle()
        println("DATE=" + search.binding.datePickerView.getPickerText())

        // J5 search
        search.binding.searchBusButton.performClick()
        waitUntil("list") { activity.top() is BusJourneyListFragment }
        val list = activity.top() as BusJourneyListFragment
        val lrv = list.binding.busJourneyListRecyclerView
        waitUntil("journeys") { (lrv.adapter?.itemCount ?: 0) > 0 && lrv.childCount > 0 }
        println("JOURNEYS=" + lrv.adapter!!.itemCount + " day=" + list.binding.busJourneyListDaySelectionLayout.dateChangeButton.text +
            " prevEnabled=" + list.binding.busJourneyListDaySelectionLayout.previousDayButton.isEnabled)
        println("ROW0=" + texts(lrv.getChildAt(0)))
        println("PARAMS=" + session.paramsModel)

        // J6 next, previous
        list.binding.busJourneyListDaySelectionLayout.nextDayButton.performClick()
        waitUntil("next") { session.paramsModel!!.from!!.contains(fmt(2)) }
        idle()
        println("NEXT PARAMS=" + session.paramsModel + " day=" + list.binding.busJourneyListDaySelectionLayout.dateChangeButton.text)
        list.binding.busJourneyListDaySelectionLayout.previousDayButton.performClick(); idle()
        println("PREV PARAMS=" + session.paramsModel)
        waitUntil("journeys again") { lrv.childCount > 0 }

        // J7 stops
        val row = lrv.getChildAt(0)
        row.findViewById<CytavexTextView>(R.id.item_detail_info_textView).performClick(); idle()
        val stops = activity.top()
        assertTrue("stops $stops", stops is SeatSelectionDetailInfoBottomSheetFragment)
        waitUntil("stop rows") {
            val page = activity.supportFragmentManager.fragments.lastOrNull { it.javaClass.simpleName == "SeatSelectionDetailInfoFragment" }
            page?.view?.findViewById<RecyclerView>(R.id.detail_info_recyclerView)?.let { it.childCount > 0 } == true
        }
        val page = activity.supportFragmentManager.fragments.last { it.javaClass.simpleName == "SeatSelectionDetailInfoFragment" }
        val srv = page.requireView().findViewById<RecyclerView>(R.id.detail_info_recyclerView)
        println("STOPS=" + (0 until srv.childCount).map { texts(srv.getChildAt(it)) })
        (stops as DialogFragment).binding().let { }
        stops.dismiss(); idle()
        assertTrue(activity.top() is BusJourneyListFragment)

        // no journey: back, search ANKARA->KAYSERİ? just navigate back
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        println("BACK TOP=" + activity.top() + " from=" + session.selectedFromWhereBusStation?.name)
        println("SEARCH_FLOW_OK")
    }

    private fun DialogFragment.binding() = Unit

    private fun fmt(days: Int): String {
        val c = Calendar.getInstance().apply { add(Calendar.DATE, days) }
        return java.text.SimpleDateFormat("yyyy-MM-dd").format(c.time)
    }

    private fun texts(v: android.view.View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
