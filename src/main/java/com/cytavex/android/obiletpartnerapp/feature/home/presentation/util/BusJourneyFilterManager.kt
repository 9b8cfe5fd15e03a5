/*
 * Filters and orders a list of bus journeys and builds the available filter options from those
 * journeys. `init` stores the journeys and date, clears selections and rebuilds the option map;
 * after that, the public apply, remove and clear calls emit onto internal shared flows. Collectors
 * started in the constructor read those flows, change the selection under a mutex and recompute
 * the result, which is published on `filteredBusJourneysUpdate`. Filter ids start with a type
 * digit: 0 time range, 1 partner, 2 departure station, 3 arrival station, 4 bus type, 5 bus
 * feature. `init` must run before any filter action, because recomputation reads
 * `plainBusJourneys`.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.util

import android.content.Context
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.ui.model.journey.BusJourneyUiModel
import com.cytavex.android.obiletpartnerapp.core.ui.model.local.BusJourneyFilterModel
import com.cytavex.android.obiletpartnerapp.core.util.DateUtils
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class BusJourneyFilterManager(private val context: Context) {
    /**
     * Unset until `init`; a recomputation before that throws
     * `UninitializedPropertyAccessException` inside the collector coroutine.
     */
    private lateinit var plainBusJourneys: MutableList<BusJourneyUiModel>
    /**
     * Null until the first recomputation. When nothing is selected it is the same list object as
     * `plainBusJourneys`; otherwise it is a fresh list.
     */
    private var filteredBusJourneys: MutableList<BusJourneyUiModel>? = null
    private var journeyDate: Date? = null

    /**
     * Has no replay or buffer, so a subscriber only receives lists emitted after it starts
     * collecting.
     */
    private val filteredBusJourneysUpdateFlow = MutableSharedFlow<List<BusJourneyUiModel>>()

    private val filterCreatedFlow = MutableSharedFlow<LinkedHashMap<String, BusJourneyFilterModel>>()
    private val filterClearedFlow = MutableSharedFlow<Boolean>()

    /**
     * Holds every filter option keyed by its type-prefixed id; a repeated id overwrites the value
     * but keeps its first insertion position.
     */
    private val plainFilterList = LinkedHashMap<String, BusJourneyFilterModel>()
    private val selectedFilterList = ArrayList<BusJourneyFilterModel>()
    private val quickFilterList = ArrayList<BusJourneyFilterModel>()
    private var selectedOrderFilter: BusJourneyFilterModel? = null

    /**
     * These action flows have no buffer, so each emit waits until every subscribed collector has
     * taken the value.
     */
    private val applyFilterFlow = MutableSharedFlow<List<BusJourneyFilterModel>>()
    private val applyOrderFilterFlow = MutableSharedFlow<BusJourneyFilterModel>()
    private val removeFilterFlow = MutableSharedFlow<List<BusJourneyFilterModel>>()
    private val removeOrderFilterFlow = MutableSharedFlow<Boolean>()
    private val clearFilterFlow = MutableSharedFlow<Boolean>()

    private val filterCreatedStateFlow = MutableStateFlow(LinkedHashMap<String, BusJourneyFilterModel>())

    /**
     * `SupervisorJob` keeps a failure in one collector or emit coroutine from cancelling the
     * others; all work runs on `Default` background threads.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * The five collectors can run at the same time on `Default` threads. This lock makes each
     * selection change plus recomputation one atomic step.
     */
    private val filterMutex = Mutex()

    init {
        // filter actions are handled by collecting these flows
        scope.launch {
            applyFilterFlow.collect {
                filterMutex.withLock {
                    selectedFilterList.addAll(it)
                    updateFilteredBusJourneys()
                }
            }
        }

        scope.launch {
            applyOrderFilterFlow.collect {
                filterMutex.withLock {
                    selectedOrderFilter = it
                    updateFilteredBusJourneys()
                }
            }
        }

        scope.launch {
            removeFilterFlow.collect {
                filterMutex.withLock {
                    // Removal uses the model's equality. Every matching occurrence is removed,
                    // including duplicates that repeated `applyFilter` calls added.
                    selectedFilterList.removeAll(it)
                    updateFilteredBusJourneys()
                }
            }
        }

        scope.launch {
            removeOrderFilterFlow.collect {
                filterMutex.withLock {
                    selectedOrderFilter = null
                    updateFilteredBusJourneys()
                }
            }
        }

        scope.launch {
            clearFilterFlow.collect {
                filterMutex.withLock {
                    // Only this path resets `isSelected`. These are the same objects held in
                    // `plainFilterList`, so the option list sees the reset too.
                    selectedFilterList.forEach { it.isSelected = false }
                    selectedFilterList.clear()
                    updateFilteredBusJourneys()
                }
                // Emitted after the lock is released, so waiting for subscribers does not block
                // other filter actions.
                filterClearedFlow.emit(true)
            }
        }
    }

    /**
     * Without a selection, the unfiltered list is published directly. Otherwise a new list is
     * filled by filtering, or by copying all journeys, and then ordered. For example, one partner
     * filter with order type 2 yields that partner's journeys sorted by
     * `BusJourneyTimeComparator`.
     */
    private fun updateFilteredBusJourneys() {
        if (selectedFilterList.isEmpty() && selectedOrderFilter == null) {
            filteredBusJourneys = plainBusJourneys
        } else {
            // filtering and ordering work on the new list
            filteredBusJourneys = ArrayList()

            // do filtering
            if (selectedFilterList.isNotEmpty()) {
                updateByFilter()
            } else {
                filteredBusJourneys?.addAll(plainBusJourneys)
            }

            // do order
            if (selectedOrderFilter != null) {
                updateByOrder()
            }
        }
        // The reference is captured first, so a later recomputation that reassigns the field
        // cannot change what this launch emits. Emitting in a separate coroutine keeps the caller
        // from waiting on subscribers while holding the lock.
        val journeysToEmit = filteredBusJourneys
        scope.launch { journeysToEmit?.let { filteredBusJourneysUpdateFlow.emit(it) } }
    }

    /**
     * Returns at once. The selection changes later in the `applyFilterFlow` collector, so getters
     * called right afterwards may still show the old state. The models are appended even if
     * already selected.
     */
    fun applyFilter(filterModels: List<BusJourneyFilterModel>) {
        scope.launch { applyFilterFlow.emit(filterModels) }
    }

    fun applyOrderFilter(filterModel: BusJourneyFilterModel){
        scope.launch { applyOrderFilterFlow.emit(filterModel) }
    }

    fun removeFilter(filterModels: List<BusJourneyFilterModel>){
        scope.launch { removeFilterFlow.emit(filterModels) }
    }

    fun removeOrderFilter(){
        scope.launch { removeOrderFilterFlow.emit(true) }
    }

    fun clearFilters() {
        scope.launch { clearFilterFlow.emit(true) }
    }

    fun filteredBusJourneysUpdate(): SharedFlow<List<BusJourneyUiModel>> =
        filteredBusJourneysUpdateFlow.asSharedFlow()

    fun filterCleared(): SharedFlow<Boolean> = filterClearedFlow.asSharedFlow()

    /**
     * The input is copied, so later changes to the caller's list are not seen.
     * `selectedOrderFilter` is not reset and no filtered list is emitted here.
     */
    fun init(plainBusJourneys: List<BusJourneyUiModel>, journeyDate: Date) {
        this.plainBusJourneys = plainBusJourneys.toMutableList()
        this.journeyDate = journeyDate
        selectedFilterList.clear()

        createFilters()
    }

    private fun updateByOrder() {
        // Any order type other than 1 or 2, including a null order filter, leaves the list in
        // filter order.
        when (selectedOrderFilter?.orderType) {
            1 -> {
                // next day journeys are left out of the price order
                val iterator = filteredBusJourneys?.iterator()
                if (iterator != null) {
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        // Journeys without a departure string are kept and sorted like the rest.
                        val departureDate = next.journey?.departure ?: continue
                        if (isNextDayJourney(departureDate)) {
                            iterator.remove()
                        }
                    }
                }

                // Sorting runs after the removal, so the price comparator only sees same-day
                // journeys.
                filteredBusJourneys?.sortWith(BusJourneyPriceComparator())
            }
            2 -> {
                filteredBusJourneys?.sortWith(BusJourneyTimeComparator())
            }
        }
    }

    /**
     * Conditions combine with AND across types and OR within a type. A type with nothing selected
     * does not restrict. Example: partners A and B plus feature X are selected. A partner-A
     * journey lacking X is skipped, and a partner-B journey with X is kept.
     */
    private fun updateByFilter() {
        for (journey in plainBusJourneys) {
            if (getSelectedFilterListByType(1).isNotEmpty() && !isEligibleByPartnerId(journey)) continue
            if (getSelectedFilterListByType(5).isNotEmpty() && !isEligibleByBusFeature(journey)) continue
            if (getSelectedFilterListByType(0).isNotEmpty() && !isEligibleByTimeZone(journey)) continue
            if (getSelectedFilterListByType(2).isNotEmpty() && !isEligibleByDepartureName(journey)) continue
            if (getSelectedFilterListByType(3).isNotEmpty() && !isEligibleByArrivalName(journey)) continue
            if (getSelectedFilterListByType(4).isNotEmpty() && !isEligibleByBusType(journey)) continue

            filteredBusJourneys?.add(journey)
        }
    }

    private fun isEligibleByPartnerId(busJourneyModel: BusJourneyUiModel): Boolean {
        for (filter in getSelectedFilterListByType(1)) {
            if (filter.partnerId == busJourneyModel.partnerId) return true
        }

        return false
    }

    private fun isEligibleByDepartureName(busJourneyModel: BusJourneyUiModel): Boolean {
        for (filter in getSelectedFilterListByType(2)) {
            // A journey with null stops skips every filter, so it ends as not eligible.
            val stops = busJourneyModel.journey?.stops ?: continue
            for (stop in stops) {
                // Only stops flagged as origin count; a later stop at the same station does not
                // match.
                if (stop?.isOrigin == true && filter.originLocationId == stop.station) return true
            }
        }

        return false
    }

    private fun isEligibleByArrivalName(busJourneyModel: BusJourneyUiModel): Boolean {
        for (filter in getSelectedFilterListByType(3)) {
            val stops = busJourneyModel.journey?.stops ?: continue
            for (stop in stops) {
                if (stop?.isDestination == true && filter.destinationLocationId == stop.station) return true
            }
        }

        return false
    }

    private fun isEligibleByBusFeature(busJourneyModel: BusJourneyUiModel): Boolean {
        for (filter in getSelectedFilterListByType(5)) {
            // A journey with null features is not eligible for any feature filter.
            val busFeatures = busJourneyModel.features ?: continue
            for (busFeature in busFeatures) {
                if (filter.busFeatureId == busFeature?.id) return true
            }
        }

        return false
    }

    private fun isEligibleByBusType(busJourneyModel: BusJourneyUiModel): Boolean {
        for (filter in getSelectedFilterListByType(4)) {
            if (filter.busType == busJourneyModel.busType) return true
        }
        return false
    }

    private fun isEligibleByTimeZone(busJourneyModel: BusJourneyUiModel): Boolean {
        for (filter in getSelectedFilterListByType(0)) {
            val strDate = busJourneyModel.journey?.departure
            // The departure is parsed once per selected range, with the same result each time.
            val date = if (strDate == null) {
                null
            } else {
                DateUtils.stringToDate(strDate, "yyyy-MM-dd'T'HH:mm:ss")
            }
            if (date == null) {
                // A missing or unparseable departure rejects the journey at once, before any
                // remaining ranges are tried.
                return false
            } else if (filter.timeZone?.let { date >= it.first && date <= it.second } == true) {
                return true
            }
        }

        return false
    }

    /**
     * Returns false when either date is missing or unparseable, so such journeys stay in the price
     * order.
     */
    private fun isNextDayJourney(departure: String): Boolean {
        val departureDate = DateUtils.stringToDate(departure, "yyyy-MM-dd'T'HH:mm:ss")
        val journeyDate = journeyDate
        return if (journeyDate == null || departureDate == null) {
            false
        } else DateUtils.isNextDay(journeyDate, departureDate)
    }

    /** FILTER CREATOR */
    private fun createFilters() {
        // Options are rebuilt from scratch on each `init`. Group order in the map follows the
        // calls below: partner, departure, arrival, time, bus type, feature.
        quickFilterList.clear()
        plainFilterList.clear()

        createPartnerFilters()
        createDepartureStationFilters()
        createArrivalStationFilters()
        createTimeZoneFilters()
        createBusTypeFilters()
        createBusFeatureFilters()

        // The same map instance is assigned on every call.
        filterCreatedStateFlow.value = plainFilterList
    }

    private fun createPartnerFilters() {
        for (busJourney in plainBusJourneys) {
            // Journeys of the same partner share one id, so each partner appears once. The title
            // comes from the last journey seen with that id.
            val id = "1" + busJourney.partnerId
            val filterModel = BusJourneyFilterModel(id, 1, busJourney.partnerName, partnerId = busJourney.partnerId)
            plainFilterList[id] = filterModel
        }
    }

    private fun createDepartureStationFilters() {
        for (busJourney in plainBusJourneys) {
            val stops = busJourney.journey?.stops ?: continue
            for (stop in stops) {
                if (stop?.isOrigin == true) {
                    // Keyed by station, so a station used as origin by many journeys gives one
                    // option.
                    val id = "2" + stop.station
                    val filterModel = BusJourneyFilterModel(id, 2, stop.name, true, stop.station)
                    plainFilterList[id] = filterModel
                }
            }
        }
    }

    private fun createArrivalStationFilters() {
        for (busJourney in plainBusJourneys) {
            val stops = busJourney.journey?.stops ?: continue
            for (stop in stops) {
                if (stop?.isDestination == true) {
                    val id = "3" + stop.station
                    val filterModel = BusJourneyFilterModel(id, 3, stop.name, false, stop.station)
                    plainFilterList[id] = filterModel
                }
            }
        }
    }

    private fun createTimeZoneFilters() {
        // Always five ranges, whether or not any journey departs in them. They are built from
        // `journeyDate`, which `init` sets just before. The id is "0" followed by the range start
        // `Date`'s string form.
        for (i in 0..4) {
            val timeZonePair = journeyDate?.let { getProperTimeZonePair(i, it) }
            val id = "0" + timeZonePair?.first
            val filterModel = BusJourneyFilterModel(
                id,
                0,
                getProperTimeZoneFilterTitle(i),
                getProperTimeZoneFilterShortTitle(i),
                timeZone = timeZonePair
            )
            plainFilterList[id] = filterModel
            // The quick list gets the five ranges in index order, before the bus-type entry is put
            // in front of them.
            quickFilterList.add(filterModel)
        }
    }

    private fun createBusTypeFilters() {
        // The title is also the match value, so `isEligibleByBusType` only matches journeys whose
        // `busType` equals this resource text exactly.
        var title = context.getString(R.string.quick_filter_constant_bus_type_2_1)
        var id = "4" + title
        var filterModel = BusJourneyFilterModel(id, 4, title, title, busType = title)
        plainFilterList[id] = filterModel
        // Only the first bus-type option goes into the quick list, at index 0. The quick list
        // therefore reads: that option, then the five time ranges.
        quickFilterList.add(0, filterModel)

        title = context.getString(R.string.quick_filter_constant_bus_type_2_2)
        id = "4" + title
        filterModel = BusJourneyFilterModel(id, 4, title, title, busType = title)
        plainFilterList[id] = filterModel
    }

    private fun createBusFeatureFilters() {
        for (busJourney in plainBusJourneys) {
            val busFeatures = busJourney.features ?: continue
            for (busFeature in busFeatures) {
                // A null feature still gets an option, with id "5null" and null id and name.
                val id = "5" + busFeature?.id
                val filterModel = BusJourneyFilterModel(id, 5, busFeature?.name, busFeatureId = busFeature?.id)
                plainFilterList[id] = filterModel
            }
        }
    }

    /**
     * Index 4, and any value outside 0..3, falls through to the night range.
     */
    private fun getProperTimeZonePair(index: Int, journeyDate: Date): Pair<Date, Date> {
        return when (index) {
            0 -> DateUtils.getTowardsMorningPair(journeyDate)
            1 -> DateUtils.getMorningPair(journeyDate)
            2 -> DateUtils.getMiddayPair(journeyDate)
            3 -> DateUtils.getEveningPair(journeyDate)
            else -> DateUtils.getNightPair(journeyDate)
        }
    }

    private fun getProperTimeZoneFilterTitle(index: Int): String {
        return when (index) {
            0 -> context.getString(R.string.filter_list_constant_towards_morning)
            1 -> context.getString(R.string.filter_list_constant_morning)
            2 -> context.getString(R.string.filter_list_constant_midday)
            3 -> context.getString(R.string.filter_list_constant_evening)
            else -> context.getString(R.string.filter_list_constant_connected_night)
        }
    }

    private fun getProperTimeZoneFilterShortTitle(index: Int): String {
        return when (index) {
            0 -> context.getString(R.string.quick_filter_constant_towards_morning)
            1 -> context.getString(R.string.quick_filter_constant_morning)
            2 -> context.getString(R.string.quick_filter_constant_midday)
            3 -> context.getString(R.string.quick_filter_constant_evening)
            else -> context.getString(R.string.quick_filter_constant_connected_night)
        }
    }

    /** GETTERS */
    fun getQuickFilterList(): List<BusJourneyFilterModel> {
        // Returns the live internal list, which the next `init` clears and refills.
        return quickFilterList
    }

    fun getFilterListByType(filterType: Int): List<BusJourneyFilterModel> {
        // Results follow the map's insertion order.
        return plainFilterList.values.filter { it.filterType != null && it.filterType == filterType }
    }

    fun getSelectedFilterListByType(filterType: Int): List<BusJourneyFilterModel> {
        // Reads `selectedFilterList` without taking `filterMutex`. It is called both inside locked
        // recomputation and from outside callers.
        return selectedFilterList.filter { it.filterType != null && it.filterType == filterType }
    }

    fun getSelectedFilterCount(): Int = selectedFilterList.size

    /**
     * A null title becomes the text "null".
     */
    fun getSelectedFilterNames(): List<String> = selectedFilterList.map { it.title.toString() }

    /**
     * Returns the live internal list, which the collectors keep changing.
     */
    fun getSelectedFilterList(): List<BusJourneyFilterModel> = selectedFilterList
}
