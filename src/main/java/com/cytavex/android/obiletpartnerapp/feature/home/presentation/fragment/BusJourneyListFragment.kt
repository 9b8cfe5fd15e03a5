/*
 * Shows the bus journeys found for the search held in the injected session, and lets the user step
 * the search day forward or back. Each fetch goes through the activity-scoped view model; its
 * journey response is passed to the list manager, whose presenter flow is filtered here and shown
 * in the adapter. A later seat-model response updates the selected row's layout data and, if seat
 * prices differ, its shown price. The session and the view model's selection fields are shared
 * state: updateViews resets the selection whenever the day changes, so late seat responses for an
 * old list are ignored. Helpers build an event label, an average duration string and a padded seat
 * grid.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.core.ui.adapter.CytavexRecyclerViewAdapter
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.BusJourneyDetailsCellUiModel
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.SeatModelUiModel
import com.cytavex.android.obiletpartnerapp.core.ui.model.journey.BusJourneyUiModel
import com.cytavex.android.obiletpartnerapp.core.ui.util.UiHelpers
import com.cytavex.android.obiletpartnerapp.core.util.DateUtils
import com.cytavex.android.obiletpartnerapp.core.util.safeNavigate
import com.cytavex.android.obiletpartnerapp.databinding.FragmentBusJourneyListBinding
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.BusJourneyListAdapter
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.SeatSelectionDetailInfoArgs
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.JourneyListParamResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.local.BusJourneyListUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.local.SeatSelectionLayoutUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.util.BusJourneyFilterManager
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.util.BusJourneyListManager
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel.SharedBusJourneyListViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view model is scoped to the activity, so its selection index, selected journey and response
 * flows are shared with other fragments of that activity.
 */
@AndroidEntryPoint
class BusJourneyListFragment : Hilt_BusJourneyListFragment<FragmentBusJourneyListBinding>(FragmentBusJourneyListBinding::inflate) {
    /**
     * Both managers are created in onCreate, which runs before any view callback here reads them.
     */
    private lateinit var journeyListManager: BusJourneyListManager
    private lateinit var journeyFilterManager: BusJourneyFilterManager
    private val viewModel: SharedBusJourneyListViewModel by activityViewModels()

    @Inject
    lateinit var session: CytavexSession

    private lateinit var busJourneyListAdapter: BusJourneyListAdapter

    companion object {
        /**
         * Marks "no journey selected"; every index check requires a value of at least zero, so -1
         * disables seat-response handling and collapsing.
         */
        const val DEFAULT_LAST_CLICKED_JOURNEY_INDEX = -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        journeyListManager = BusJourneyListManager()
        journeyFilterManager = BusJourneyFilterManager(this.requireContext())
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Nothing is fetched when the session holds no search parameters, and the list then stays
        // empty.
        session.paramsModel?.let {
            viewModel.getJourneys(it)
        }
    }

    override fun setOnClickListeners() {
        super.setOnClickListeners()

        // The session's Calendar is shifted in place, so the new day persists for every later
        // reader of the session. The new window runs from day D at 00:00:00 to day D+1 at
        // 03:00:00, because the times are quoted literals in the patterns rather than taken from
        // the Calendar.
        binding.busJourneyListDaySelectionLayout.nextDayButton.setOnClickListener {
            session.lastSearchedBusJourneyDate?.add(Calendar.DATE, 1)
            session.lastSearchedBusJourneyDate?.time?.let {
                session.apply {
                    paramsModel =
                        paramsModel?.let { paramsModel ->
                            paramsModel.copy(
                                origin = paramsModel.origin,
                                destination = paramsModel.destination,
                                from = DateUtils.dateToString(it, "yyyy-MM-dd'T'00:00:00"),
                                to =
                                    DateUtils
                                        .dateByAddingDays(it, 1)
                                        .time
                                        .let { addedTime ->
                                            DateUtils.dateToString(addedTime, "yyyy-MM-dd'T'03:00:00")
                                        },
                            )
                        }
                }
                // The fetch is issued before updateViews clears the selection; updateViews also
                // disables the previous-day button if the new day is today.
                session.paramsModel?.let { params -> viewModel.getJourneys(params) }
                updateViews()
            }
        }

        // Same as the next-day handler but one day back. When the new day is today, the window
        // starts at the current moment rather than at midnight; the end stays D+1 at 03:00:00.
        binding.busJourneyListDaySelectionLayout.previousDayButton.setOnClickListener {
            session.lastSearchedBusJourneyDate?.add(Calendar.DATE, -1)
            session.lastSearchedBusJourneyDate?.time?.let {
                session.apply {
                    paramsModel =
                        paramsModel?.let { paramsModel ->
                            paramsModel.copy(
                                origin = paramsModel.origin,
                                destination = paramsModel.destination,
                                from =
                                    if (DateUtils.isToday(it)) {
                                        DateUtils.dateToString(
                                            Date(),
                                            "yyyy-MM-dd'T'HH:mm:ss",
                                        )
                                    } else {
                                        DateUtils.dateToString(it, "yyyy-MM-dd'T'00:00:00")
                                    },
                                to =
                                    DateUtils
                                        .dateByAddingDays(it, 1)
                                        .time
                                        .let { addedTime ->
                                            DateUtils.dateToString(addedTime, "yyyy-MM-dd'T'03:00:00")
                                        },
                            )
                        }
                }

                // If paramsModel is null the date is still shifted and the views relabelled, but
                // no fetch happens.
                session.paramsModel?.let { params -> viewModel.getJourneys(params) }
                updateViews()
            }
        }
    }

    override fun observeFlows() {
        super.observeFlows()

        with(UiHelpers) {
            // The whole presenter list is rebuilt on each emission. A model whose journey or route
            // is null is dropped by return@forEach. A model is marked expanded when a route stop
            // named like the searched origin departs on the day after the searched date. Only
            // models with a non-null internet price above zero are kept.
            journeyListManager.presenterListUpdated().collectFlowWithFragmentLifecycle(this@BusJourneyListFragment) { busJourneyListViewModels ->
                lifecycleScope.launch {
                    val filteredBusJourneyListViewModels: MutableList<BusJourneyListUiModel> = mutableListOf()

                    busJourneyListViewModels.forEach { model ->
                        model.busJourney?.route?.forEach {
                            if (it.name == session.lastSearchedOriginBusLocation) {
                                if (shouldNextDayHeaderBeAdded(it?.time)) {
                                    model.isExpanded = true
                                }
                            }
                        } ?: return@forEach

                        model.busJourney?.price?.internet?.let {
                            if (it > 0) filteredBusJourneyListViewModels.add(model)
                        }
                    }

                    // The list is then scrolled back to the top so a new day's results start at
                    // the first journey.
                    withContext(Dispatchers.Main) {
                        busJourneyListAdapter.setItems(filteredBusJourneyListViewModels)
                        (binding.busJourneyListRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
                    }
                }
            }

            // A null response is ignored; null entries are removed before the list manager
            // receives the journeys, which later feeds the presenter flow above.
            collectResponseState(viewModel.journeyResponseFlow, { response ->
                response?.filterNotNull()?.let {
                    journeyListManager.setBusJourneys(it)
                }
            })

            // Runs only while the stored index still points inside the adapter, so a response that
            // arrives after updateViews reset the index to -1 changes nothing.
            collectResponseState(viewModel.seatsModelFlow, { seatsModelUiModel ->
                if (viewModel.lastSelectedBusJourneyIndex >= 0 && viewModel.lastSelectedBusJourneyIndex < busJourneyListAdapter.itemCount) {
                    viewModel.busJourneyDetailsLayout
                    // The destination name is taken from the second route stop of the selected
                    // journey.
                    val seatSelectionLayoutUiModel =
                        SeatSelectionLayoutUiModel(
                            seatsModelUiModel,
                            viewModel.sunDirections,
                            session.lastSearchedBusJourneyDate,
                            viewModel.selectedBusJourney?.route?.get(1)?.name,
                            null,
                        )
                    // copy keeps a null model null, so this has no effect after updateViews
                    // cleared it.
                    viewModel.lastSelectedBusJourneyListUiModel =
                        viewModel.lastSelectedBusJourneyListUiModel?.copy(
                            seatSelectionLayoutUiModel = seatSelectionLayoutUiModel,
                        )

                    // When the cheapest positive adult seat price differs from the listed price,
                    // the row's updatePrice is replaced with that seat price; for example, a
                    // listed 150.0 with seats from 140.0 shows 140.0.
                    if (isJourneyPriceUpdated(viewModel.selectedBusJourney, seatsModelUiModel)) {
                        val lastSelectedBusJourneyListUiModel = busJourneyListAdapter.getItem(viewModel.lastSelectedBusJourneyIndex)
                        val newLastSelectedBusJourneyListUiModel =
                            lastSelectedBusJourneyListUiModel.copy(
                                updatePrice = getMinPriceOfSeats(seatsModelUiModel),
                            )
                        busJourneyListAdapter.updateItem(viewModel.lastSelectedBusJourneyIndex, newLastSelectedBusJourneyListUiModel)
                        busJourneyListAdapter.notifyItemChanged(viewModel.lastSelectedBusJourneyIndex)
                    }

                    // The row is refreshed in either case and scrolled to the top of the list.
                    busJourneyListAdapter.notifyItemChanged(viewModel.lastSelectedBusJourneyIndex)
                    (binding.busJourneyListRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        viewModel.lastSelectedBusJourneyIndex,
                        0,
                    )
                }
            })
        }
    }

    /**
     * The adapter receives the RecyclerView, the session and a callback that opens the seat-info
     * bottom sheet.
     */
    private fun initViews() {
        with(binding.busJourneyListRecyclerView) {
            busJourneyListAdapter =
                BusJourneyListAdapter(this, session) {
                    navigateToSeatSelectionDetailInfoBottomSheetFragment(it)
                }

            setBusJourneyListItemClickListener(busJourneyListAdapter)
            // A pool limit of zero for view type 0 means rows of that type are never kept for
            // reuse, so each is inflated fresh.
            setRecycledViewPool(
                RecyclerView.RecycledViewPool().apply {
                    setMaxRecycledViews(0, 0)
                },
            )

            adapter = busJourneyListAdapter
        }

        // Sets the date label, title and button state before the first response arrives.
        updateViews()
    }

    /**
     * Clears the shared selection so indices from a previous list are not applied to the next one.
     */
    private fun updateViews() {
        viewModel.lastSelectedBusJourneyIndex = DEFAULT_LAST_CLICKED_JOURNEY_INDEX
        viewModel.refreshBusJourneyIndex = DEFAULT_LAST_CLICKED_JOURNEY_INDEX
        viewModel.lastSelectedBusJourneyListUiModel = null

        session.lastSearchedBusJourneyDate?.time?.let {
            // The pattern gives the day number, the full month name and the weekday name.
            binding.busJourneyListDaySelectionLayout.dateChangeButton.text = DateUtils.dateToString(it, "dd MMMM EEEE")
        }

        with(binding) {
            toolbar.setToolbarTitle("${session.lastSearchedOriginBusLocation} - ${session.lastSearchedDestinationBusLocation}")
            busJourneyListDaySelectionLayout.previousDayButton.text = getString(R.string.previous)
            busJourneyListDaySelectionLayout.nextDayButton.text = getString(R.string.next)
        }

        checkJourneyDateIsToday()
    }

    /**
     * When the date is null the button keeps its current state.
     */
    private fun checkJourneyDateIsToday() {
        session.lastSearchedBusJourneyDate?.let {
            binding.busJourneyListDaySelectionLayout.previousDayButton.isEnabled = !DateUtils.isToday(it.time)
        }
    }

    /**
     * Blank durations and those that convert to zero or less are skipped; if none remain,
     * journeyAverageDuration keeps its old value. Integer division truncates: 90 and 135 minutes
     * give 225 / 2 = 112, written as "01:52".
     */
    fun calculateJourneysAverageDuration(busJourneys: List<BusJourneyUiModel>) {
        val legales =
            busJourneys.mapNotNull {
                it.journey?.duration
            }

        val durationByMinutes =
            legales.filter {
                it.isNotBlank()
            }.map { getDurationAsMinute(it) }.filter { it > 0 }

        if (durationByMinutes.isEmpty()) {
            return
        }

        val averageJourneyTimeInMinutes = (durationByMinutes.sum()) / (durationByMinutes.size)

        val averageHours = averageJourneyTimeInMinutes / 60
        val averageMinutes = averageJourneyTimeInMinutes % 60
        viewModel.journeyAverageDuration =
            String.format(
                "%02d:%02d",
                averageHours,
                averageMinutes,
            )
    }

    // Builds the event label from journey count, 2+1 bus count, minimum price, average price range and origin
    fun getProperEventLabel(busJourneys: List<BusJourneyUiModel>?): String {
        // A null or empty list yields an empty label.
        var label = ""
        if (!busJourneys.isNullOrEmpty()) {
            var minimumPrice = 0.0

            var othersTotalPrice = 0.0
            val journeyCount = busJourneys.size

            var twoByOneCount = 0

            var operatorID: String? = null

            for (busJourney in busJourneys) {
                // The check repeats every iteration, so the first non-null originLocation is used;
                // if all are null the label ends in "null".
                if (operatorID == null) {
                    operatorID = busJourney.originLocation
                }

                if (busJourney.busType == "2+1") {
                    twoByOneCount++
                }

                // A journey with neither price is skipped for pricing only, yet still counts in
                // journeyCount, so the average is divided by the full count.
                val otherJourneysPriceCategory =
                    busJourney.journey?.internetPrice ?: busJourney.journey?.originalPrice ?: continue
                // A minimum of 0.0 means "not set yet", so the first priced journey always
                // replaces it.
                if (minimumPrice == 0.0 || minimumPrice > otherJourneysPriceCategory) {
                    minimumPrice = otherJourneysPriceCategory
                }
                othersTotalPrice += otherJourneysPriceCategory
            }
            // toInt truncates, so 149.9 becomes "149".
            val minimumPriceDataFormat = minimumPrice.toInt().toString()
            val avaragePriceDataFormat = (othersTotalPrice / journeyCount).toInt()

            // Counts up to 20 are written exactly; larger counts fall into fixed ranges, and 100
            // or more gives "100+".
            val properOtherCount =
                when {
                    (journeyCount <= 20) -> {
                        "$journeyCount"
                    }
                    (journeyCount in 21..25) -> {
                        "21-25"
                    }
                    (journeyCount in 26..30) -> {
                        "26-30"
                    }
                    (journeyCount in 31..40) -> {
                        "31-40"
                    }
                    (journeyCount in 41..50) -> {
                        "41-50"
                    }
                    (journeyCount in 51..75) -> {
                        "51-75"
                    }
                    (journeyCount in 76..99) -> {
                        "76-99"
                    }
                    else -> {
                        "100+"
                    }
                }

            val isTwoByOneCategory =
                when {
                    (twoByOneCount <= 20) -> {
                        "$twoByOneCount"
                    }
                    (twoByOneCount in 21..25) -> {
                        "21-25"
                    }
                    (twoByOneCount in 26..30) -> {
                        "26-30"
                    }
                    (twoByOneCount in 31..40) -> {
                        "31-40"
                    }
                    (twoByOneCount in 41..50) -> {
                        "41-50"
                    }
                    (twoByOneCount in 51..75) -> {
                        "51-75"
                    }
                    (twoByOneCount in 76..99) -> {
                        "76-99"
                    }
                    else -> {
                        "100+"
                    }
                }

            // Groups the truncated average into five-wide ranges starting at 1: 23 and 25 give
            // 21-25, 26 gives 26-30, and 0 gives 1-5 because -1 / 5 truncates to 0.
            val averagePriceCategory = (avaragePriceDataFormat - 1) / 5
            val digitNumberDefinitionFormatStartRange = averagePriceCategory * 5 + 1
            val digitNumberDefinitionFormatEndRange = (averagePriceCategory + 1) * 5
            label =
                "J_$properOtherCount,R_$isTwoByOneCategory," +
                "MIN_$minimumPriceDataFormat,AVG_${digitNumberDefinitionFormatStartRange}-${digitNumberDefinitionFormatEndRange},$operatorID"
        }
        return label
    }

    /**
     * The index found in the given list is used as an adapter position, so the list must be in the
     * adapter's order; a journey with a null id never matches.
     */
    fun findAndOpenJourneyDetail(
        journeyID: String,
        journeyListViewModels: List<BusJourneyListUiModel>,
    ) {
        val openedBusJourneyIndex = journeyListViewModels.indexOfFirst { it.busJourney?.id.equals(journeyID) }

        if (openedBusJourneyIndex != -1) {
            busJourneyListItemClickAction(busJourneyListAdapter, openedBusJourneyIndex)
        }
    }

    /**
     * Elements 1 and 2 of the parsed array are read as hours and minutes; element 0 is not used. A
     * non-numeric part makes toInt throw.
     */
    private fun getDurationAsMinute(duration: String?): Int {
        if (!duration.isNullOrBlank()) {
            val journeyTimeStringArray = DateUtils.parseTimeString(duration)
            return journeyTimeStringArray[1].toInt() * 60 + journeyTimeStringArray[2].toInt()
        } else {
            return 0
        }
    }

    /**
     * Item clicks run the same action as findAndOpenJourneyDetail.
     */
    private fun setBusJourneyListItemClickListener(adapter: BusJourneyListAdapter) {
        adapter.setOnItemClickListener(
            object : CytavexRecyclerViewAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    busJourneyListItemClickAction(adapter, position)
                }
            },
        )
    }

    private fun busJourneyListItemClickAction(
        adapter: BusJourneyListAdapter,
        position: Int,
    ) {
        // The chosen journey is stored in the session before navigation is requested.
        session.selectedBusJourney = adapter.getItem(position).busJourney
        navigateToSeatSelectionFragment()
    }

    /**
     * Returns true only when both the searched date and the parsed departure exist and the
     * departure falls on the next day.
     */
    private fun shouldNextDayHeaderBeAdded(departure: String?): Boolean {
        val selectedJourneyDate = session.lastSearchedBusJourneyDate?.time
        val departureDate =
            departure?.let {
                val stringToDate = DateUtils.stringToDate(it, "yyyy-MM-dd'T'HH:mm:ss")
                stringToDate
            }

        if (selectedJourneyDate != null && departureDate != null) {
            if (DateUtils.isNextDay(selectedJourneyDate, departureDate)) {
                return true
            }
        }
        return false
    }

    /**
     * Sets isExpanded to null rather than false, refreshes that row, then resets the index; an
     * out-of-range index is only reset.
     */
    fun collapseLastSelectedBusJourneyListItem(adapter: BusJourneyListAdapter) {
        if (viewModel.lastSelectedBusJourneyIndex >= 0 && viewModel.lastSelectedBusJourneyIndex < adapter.itemCount) {
            val lastClickedJourneyItem = adapter.getItem(viewModel.lastSelectedBusJourneyIndex)
            val newLastClickedJourneyItem = lastClickedJourneyItem.copy(isExpanded = null)
            adapter.updateItem(viewModel.lastSelectedBusJourneyIndex, newLastClickedJourneyItem)
            adapter.notifyItemChanged(viewModel.lastSelectedBusJourneyIndex)
            viewModel.lastSelectedBusJourneyIndex = DEFAULT_LAST_CLICKED_JOURNEY_INDEX
        } else {
            viewModel.lastSelectedBusJourneyIndex = DEFAULT_LAST_CLICKED_JOURNEY_INDEX
        }
    }

    /**
     * The internet price is compared when present, otherwise the original price. Comparison is
     * exact on Double, and since no seat prices give 0.0, any non-zero listed price then counts as
     * updated; a null journey also counts as updated.
     */
    fun isJourneyPriceUpdated(
        busJourney: JourneyListParamResponseUiModel?,
        busJourneyDetails: BusJourneyDetailsCellUiModel?,
    ): Boolean {
        val isJourneyPriceUpdated =
            getMinPriceOfSeats(busJourneyDetails).let {
                if (busJourney?.price?.internet == null) {
                    busJourney?.price?.original != it
                } else {
                    busJourney?.price?.internet != it
                }
            }

        return isJourneyPriceUpdated
    }

    /**
     * Adult prices of zero or below are ignored; 0.0 is returned when none remain or the details
     * are null.
     */
    fun getMinPriceOfSeats(busJourneyDetails: BusJourneyDetailsCellUiModel?): Double {
        val isJourneyPriceUpdated =
            busJourneyDetails?.pricing?.mapNotNull {
                it.prices?.adult
            }?.filter {
                it > 0
            }?.minOrNull()
                ?: 0.0

        return isJourneyPriceUpdated
    }

    /**
     * Every row from 1 to the highest row number is padded to at least five entries with "None"
     * fillers at col 8; longer rows are not trimmed. Seats with a null row are dropped. Five
     * "Driver" entries at row 0 are added, then all are sorted by row, then col. Example: rows
     * holding 4, 3 and 5 seats give 5 + 5 + 5 plus 5 drivers, 20 entries. Empty input gives only
     * the five driver entries.
     */
    private fun rowOrganizer(cells: List<SeatModelUiModel>): List<SeatModelUiModel> {
        val sortedList = mutableListOf<SeatModelUiModel>()

        if (cells.isNotEmpty()) {
            val lastRow = cells.maxOf { it.row ?: 0 }

            for (i in 1..lastRow) {
                val rowList = rowCreator(cells, i).toMutableList()

                while (rowList.size < 5) {
                    rowList.add(createEmptySeatForBrokenData(i))
                }
                sortedList.addAll(rowList)
            }
        }

        sortedList.addAll(List(5) { addDriver() })
        return sortedList.sortedWith(compareBy({ it.row }, { it.col }))
    }

    private fun rowCreator(
        models: List<SeatModelUiModel>,
        row: Int,
    ): List<SeatModelUiModel> {
        return models.filter {
            it.row == row
        }
    }

    private fun addDriver(): SeatModelUiModel {
        return SeatModelUiModel(seat = 0, row = 0, col = 8, type = "Driver")
    }

    /**
     * The filler uses seat 0 and col 8, so after sorting it follows the row's real seats that have
     * a lower col.
     */
    private fun createEmptySeatForBrokenData(row: Int): SeatModelUiModel {
        return SeatModelUiModel(seat = 0, row = row, col = 8, type = "None")
    }

    private fun navigateToSeatSelectionDetailInfoBottomSheetFragment(seatSelectionDetailInfoArgs: SeatSelectionDetailInfoArgs) {
        findNavController().safeNavigate(
            BusJourneyListFragmentDirections.actionBusJourneyListFragmentToSeatSelectionDetailInfoBottomSheetFragment(
                seatSelectionDetailInfoArgs,
            ),
        )
    }

    private fun navigateToSeatSelectionFragment() {
        findNavController().safeNavigate(
            BusJourneyListFragmentDirections.actionBusJourneyListFragmentToSeatSelectionFragment(),
        )
    }
}
