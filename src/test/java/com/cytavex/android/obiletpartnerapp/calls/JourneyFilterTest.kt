/*
 * Feeds five journeys into a BusJourneyFilterManager, four of them on the search day and one on
 * the next day. It checks, one action at a time, the list of journey codes the manager publishes.
 * Each action goes through after, which subscribes to the update flow before running the action,
 * so the emission the action causes is not missed.
 */
package com.cytavex.android.obiletpartnerapp.calls

import com.cytavex.android.obiletpartnerapp.AppTest
import com.cytavex.android.obiletpartnerapp.core.ui.model.journey.BusJourneyUiModel
import com.cytavex.android.obiletpartnerapp.core.ui.model.journey.JourneyUiModel
import com.cytavex.android.obiletpartnerapp.core.ui.model.local.BusJourneyFilterModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.util.BusJourneyFilterManager
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.util.FilterConstant
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** J29: BusJourneyFilterManager's filters and orders, with the journey comparators. */
class JourneyFilterTest : AppTest() {

    private fun journey(code: String, time: String, busType: String, price: Double) =
        BusJourneyUiModel(busType = busType, journey = JourneyUiModel(code = code, departure = time, internetPrice = price))

    /** Runs one action and returns the codes of the list the manager publishes for it. */
    private fun BusJourneyFilterManager.after(action: BusJourneyFilterManager.() -> Unit): List<String?> = runBlocking {
        // UNDISPATCHED runs the collector right away up to its first suspension, so it is already
        // waiting on filteredBusJourneysUpdate when action() emits.
        val update = async(start = CoroutineStart.UNDISPATCHED) { filteredBusJourneysUpdate().first() }
        action()
        withTimeout(5000) { update.await() }.map { it.journey?.code }
    }

    @Test
    fun filtersKeepTheMatchingJourneysAndOrdersSort() {
        val day = "2030-05-10T"
        val journeys = listOf(
            journey("night", day + "23:30:00", "2+2", 400.0), journey("morning", day + "07:30:00", "2+1", 300.0),
            journey("nextDay", "2030-05-11T02:00:00", "2+1", 100.0), journey("evening", day + "18:00:00", "2+1", 250.0),
            journey("midday", day + "13:00:00", "2+2", 250.0),
        )
        val manager = BusJourneyFilterManager(RuntimeEnvironment.getApplication())
        manager.init(journeys, SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse("2030-05-10")!!)
        // Destructuring takes the first five time-zone filters in the order the manager lists
        // them; the first one is unused.
        val (_, morning, midday, evening, night) = manager.getFilterListByType(FilterConstant.FILTER_TYPE_TIME_ZONE)
        // Worked case for the first check: the three time filters keep morning, midday and
        // evening, and the 2+1 filter then drops midday, which is 2+2.
        val busType21 = manager.getFilterListByType(FilterConstant.FILTER_TYPE_BUS_TYPE).single { it.busType == "2+1" }

        // Within a type any filter matches; across types all must.
        assertEquals(listOf("morning", "evening"), manager.after { applyFilter(listOf(morning, midday, evening, busType21)) })
        assertEquals(journeys.map { it.journey?.code }, manager.after { clearFilters() })
        // The night runs from 22:00 to 05:00 the next day.
        assertEquals(listOf("night", "nextDay"), manager.after { applyFilter(listOf(night)) })
        // Clears again so the order checks start from all five journeys; the list it publishes is
        // not checked.
        manager.after { clearFilters() }

        // By price, equal prices by time; next-day journeys are left out of the price order.
        val byPrice = BusJourneyFilterModel(filterType = FilterConstant.FILTER_TYPE_ORDER, orderType = FilterConstant.ORDER_TYPE_BY_PRICE)
        // Worked order: midday and evening both cost 250 and midday leaves first, then morning at
        // 300 and night at 400; nextDay, the cheapest at 100, is absent.
        assertEquals(listOf("midday", "evening", "morning", "night"), manager.after { applyOrderFilter(byPrice) })
        val byTime = BusJourneyFilterModel(filterType = FilterConstant.FILTER_TYPE_ORDER, orderType = FilterConstant.ORDER_TYPE_BY_TIME)
        // Ordering by time keeps nextDay, placing it last as the latest departure.
        assertEquals(listOf("morning", "midday", "evening", "night", "nextDay"), manager.after { applyOrderFilter(byTime) })
    }
}
