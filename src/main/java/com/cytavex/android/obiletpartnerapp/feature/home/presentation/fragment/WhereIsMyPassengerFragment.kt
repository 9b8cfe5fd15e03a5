/*
 * This screen finds a vehicle either from a typed plate number or from origin and destination
 * stations, which list recent journeys whose tap looks up that journey's plate. Station picks come
 * back from a picker dialog as a navigation result. Each pick is written to the view model and the
 * shared session, then triggers a routes reload keyed by the origin id. The routes result filters
 * the session's departure stations into an uppercased arrival list kept in the session. When the
 * view model emits NavigateToMap, its lat and lon open a map URL in a web view. onResume restores
 * both stations from the session, swapping them for a return trip.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.core.ui.util.UiHelpers.collectResponseState
import com.cytavex.android.obiletpartnerapp.core.util.BusStationsComparator
import com.cytavex.android.obiletpartnerapp.core.util.DateUtils
import com.cytavex.android.obiletpartnerapp.core.util.getNavigationResult
import com.cytavex.android.obiletpartnerapp.core.util.safeNavigate
import com.cytavex.android.obiletpartnerapp.core.util.state.AlertType
import com.cytavex.android.obiletpartnerapp.core.util.state.MessageType
import com.cytavex.android.obiletpartnerapp.databinding.FragmentWhereIsMyPassengerBinding
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.JourneyListRequestParamsModelDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.WhereIsMyPassengerAdapter
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.SearchBusArgs
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.state.WhereIsMyPassengerFragmentState
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel.WhereIsMyPassengerViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class WhereIsMyPassengerFragment :

    Hilt_WhereIsMyPassengerFragment<FragmentWhereIsMyPassengerBinding>(FragmentWhereIsMyPassengerBinding::inflate) {
    /**
     * Fragment-scoped view model holding the selected stations, the coordinates read on
     * NavigateToMap and the flows collected in observeFlows.
     */
    private val viewModel: WhereIsMyPassengerViewModel by viewModels()

    /**
     * Shared session that mirrors the chosen stations and stores the last search parameters and
     * the arrival station list, so onResume can read the stations back.
     */
    @Inject
    lateinit var session: CytavexSession
    /**
     * Optional SearchBusArgs from navigation; when present they are the base copied for the
     * station picker arguments.
     */
    private val fragmentArgs: WhereIsMyPassengerFragmentArgs by navArgs()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setOnClickListeners() {
        super.setOnClickListeners()
        with(binding) {
            buttonWhereIsMyPassengerSendPlateNumber.setOnClickListener {
                // The input is trimmed, so text of only spaces counts as empty and shows the
                // warning instead of sending a request.
                val plateNumber = editTextWhereIsMyPassengerPlateNumber.inputEditText.text.toString().trim()
                if (plateNumber.isNotEmpty()) {
                    viewModel.getVehicleStatus(plateNumber)
                } else {
                    // showMessage runs in the view lifecycle scope, so it is cancelled if the view
                    // is destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch {
                        showMessage(
                            getString(R.string.item_plateNumber_hint),
                            MessageType.WARNING,
                            AlertType.CLIENT,
                            getString(R.string.alert_message_type_2),
                        )
                    }
                }
            }

            buttonWhereIsMyPassengerListJourneys.setOnClickListener {
                // Nothing happens unless both ends are chosen, and no message is shown for a
                // missing station.
                if (viewModel.selectedFromWhereBusStation != null && viewModel.selectedToWhereBusStation != null) {
                    // Journeys are searched from two days ago (03:00) up to now
                    val now = Date()
                    session.apply {
                        // A null id passed through ?.id.toString() becomes the text "null", not a
                        // null value.
                        lastSearchedDestinationBusLocationId = viewModel.selectedToWhereBusStation?.id.toString()
                        lastSearchedDestinationBusLocation = viewModel.selectedToWhereBusStation?.name
                        lastSearchedOriginBusLocationId = viewModel.selectedFromWhereBusStation?.id.toString()
                        lastSearchedOriginBusLocation = viewModel.selectedFromWhereBusStation?.name
                        selectedFromWhereBusStation = viewModel.selectedFromWhereBusStation
                        selectedToWhereBusStation = viewModel.selectedToWhereBusStation
                        // The params are stored in the session first and the request reads them
                        // back from it, so the session holds the last sent search.
                        paramsModel =
                            JourneyListRequestParamsModelDTO(
                                viewModel.selectedFromWhereBusStation?.id.toString(),
                                viewModel.selectedToWhereBusStation?.id.toString(),
                                from =
                                    DateUtils.dateToString(
                                        DateUtils.dateBySubtractingDays(
                                            now,
                                            2,
                                        ).time,
                                        "yyyy-MM-dd'T'03:00:00",
                                    ),
                                to = DateUtils.dateToString(now, "yyyy-MM-dd'T'HH:mm:ss"),
                            )
                    }

                    // Results arrive on busJourneysSinceLastThreeDaysFlow, collected in
                    // observeFlows.
                    viewModel.getJourneysSinceLastThreeDays(session.paramsModel)
                }
            }

            // true marks the origin picker; the chosen station returns through the
            // findBusLocationKey result handled in observeFlows.
            pickerViewWhereIsMyPassengerOrigin.setOnClickListener {
                navigateToFindBusStationDialogFragment(true)
            }

            pickerViewWhereIsMyPassengerDestination.setOnClickListener {
                navigateToFindBusStationDialogFragment(false)
            }
        }
    }

    override fun observeFlows() {
        super.observeFlows()

        // result is a list of station ids on the route, and only departure stations whose id is in
        // it are kept, sorted by BusStationsComparator. A null result gives an empty list, since
        // null == true is false. Null departure stations give null.
        collectResponseState(viewModel.busRoutesFlow) { result ->
            val departureBusStationList =
                session.departureBusStations
                    ?.filter { station ->
                        result?.any { id -> id == station?.id } == true
                    }?.sortedWith(
                        BusStationsComparator(),
                    )
            // Names are uppercased on copies, so the session's departure stations keep their own
            // names; a kept station named Ankara becomes ANKARA.
            val arrivalBusStationList =
                departureBusStationList?.map {
                    it.copy(name = it.name?.uppercase())
                }
            // Overwritten on every routes result, including with an empty list or null.
            session.arrivalBusStations = arrivalBusStationList
        }

        // A non-empty list replaces the layout manager and adapter each time. An empty or null
        // list only shows the not-found warning and leaves any earlier list on screen.
        collectResponseState(viewModel.busJourneysSinceLastThreeDaysFlow) { list ->
            if (!list.isNullOrEmpty()) {
                with(binding) {
                    recyclerViewWhereIsMyPassengerJourneyList.layoutManager =
                        LinearLayoutManager(
                            requireContext(),
                        )
                    // Null entries are dropped before the adapter gets the list. Tapping a journey
                    // reuses getVehicleStatus, the same path as a typed plate.
                    recyclerViewWhereIsMyPassengerJourneyList.adapter =
                        WhereIsMyPassengerAdapter(list.filterNotNull(), session) { journey ->
                            val plateNumber =
                                journey.bus
                                    ?.licensePlate
                            // A missing bus, a missing plate and an empty plate all lead to the
                            // same hint message.
                            if (journey.bus != null && !plateNumber.isNullOrEmpty()) {
                                viewModel.getVehicleStatus(plateNumber)
                            } else {
                                viewLifecycleOwner.lifecycleScope.launch {
                                    showMessage(
                                        getString(R.string.item_plateNumber_hint),
                                    )
                                }
                            }
                        }
                }
            } else {
                showMessage(
                    getString(R.string.item_journey_not_found_pop_up_desc),
                    MessageType.WARNING,
                    AlertType.CLIENT,
                    getString(R.string.alert_message_type_0),
                )
            }
        }

        // No result handler is given here; the map is opened from stateChannel below.
        collectResponseState(viewModel.vehicleStatusFlow)

        // Each NavigateToMap state opens the map with the view model's current lat and lon.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateChannel.collect { state ->
                when (state) {
                    WhereIsMyPassengerFragmentState.NavigateToMap -> {
                        openMapFragment(viewModel.lat!!, viewModel.lon!!)
                    }
                }
            }
        }

        // From API 33 (TIRAMISU) the typed getParcelable overload is used; older versions use the
        // deprecated untyped call.
        getNavigationResult<Bundle>(
            R.id.whereIsMyPassengerFragment,
            "findBusLocationKey",
        ) { resultData ->
            val selectedItem =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    resultData.getParcelable("selectedBusLocation", SearchBusArgs::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    resultData.getParcelable<SearchBusArgs>("selectedBusLocation")
                }
            val selectedBusStation = selectedItem?.selectedBusStation
            // A null item counts as a destination pick, because null == true is false, so a
            // missing result sets the destination to null.
            if (selectedItem?.isFromWhere == true) {
                viewModel.selectedFromWhereBusStation = selectedBusStation
                session.selectedFromWhereBusStation = selectedBusStation
                selectedBusStation?.let {
                    it.name?.let { name ->
                        binding.pickerViewWhereIsMyPassengerOrigin.setPickerText(
                            name,
                        )
                    }
                }
                // Routes are reloaded whenever either end is picked, keyed by the origin's id, so
                // the arrival list always follows the origin.
                viewModel.selectedFromWhereBusStation
                    ?.id
                    ?.toInt()
                    ?.let { id -> viewModel.getBusRoutes(id) }
            } else {
                // The view model and the session are written together so onResume can restore the
                // pick.
                viewModel.selectedToWhereBusStation = selectedBusStation
                session.selectedToWhereBusStation = selectedBusStation
                selectedBusStation?.let {
                    it.name?.let { name ->
                        binding.pickerViewWhereIsMyPassengerDestination.setPickerText(
                            name,
                        )
                    }
                }
                // This branch takes the origin id from the session, which onResume never swaps,
                // while the origin branch reads the view model.
                session.selectedFromWhereBusStation
                    ?.id
                    ?.toInt()
                    ?.let { id -> viewModel.getBusRoutes(id) }
            }
        }
    }

    /**
     * Runs on every resume, but only acts when the session holds both stations.
     */
    override fun onResume() {
        super.onResume()
        val destination = session.selectedToWhereBusStation
        val origin = session.selectedFromWhereBusStation
        if (destination != null && origin != null) {
            // For a return trip the ends are swapped in the view model and the picker texts: the
            // session's destination becomes the origin. The session itself keeps the unswapped
            // order.
            if (session.isReturn) {
                viewModel.selectedToWhereBusStation = origin
                viewModel.selectedFromWhereBusStation = destination
                destination?.let {
                    it.name?.let { name ->
                        binding.pickerViewWhereIsMyPassengerOrigin.setPickerText(
                            name,
                        )
                    }
                }
                origin?.let {
                    it.name?.let { name ->
                        binding.pickerViewWhereIsMyPassengerDestination.setPickerText(
                            name,
                        )
                    }
                }
            } else {
                // Otherwise the session's stations go straight into the view model and picker
                // texts.
                viewModel.selectedFromWhereBusStation = origin
                viewModel.selectedToWhereBusStation = destination
                origin?.let {
                    it.name?.let { name ->
                        binding.pickerViewWhereIsMyPassengerOrigin.setPickerText(
                            name,
                        )
                    }
                }
                destination?.let {
                    it.name?.let { name ->
                        binding.pickerViewWhereIsMyPassengerDestination.setPickerText(
                            name,
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds a Google Maps query from the coordinates, so lat 41.0 and lon 29.0 give q=41.0,29.0,
     * and opens it in the web view screen.
     */
    private fun openMapFragment(
        lat: Double,
        lon: Double,
    ) {
        findNavController().safeNavigate(
            WhereIsMyPassengerFragmentDirections.actionWhereIsMyPassengerFragmentToWebViewFragment(
                webViewTitle = getString(R.string.map_title),
                webViewUrl = "https://maps.google.com/maps?q=$lat,$lon",
            ),
        )
    }

    /**
     * Incoming args are copied with only the direction and full-screen flags changed, so their
     * other fields reach the picker. Without args, a new SearchBusArgs is built from the two flags
     * alone. Both callers keep the default isFullScreen of true.
     */
    private fun navigateToFindBusStationDialogFragment(
        isFromWhere: Boolean,
        isFullScreen: Boolean = true,
    ) {
        findNavController().safeNavigate(
            WhereIsMyPassengerFragmentDirections
                .actionWhereIsMyPassengerFragmentToFindBusStationDialogFragment(
                    if (fragmentArgs.args != null) {
                        fragmentArgs.args?.copy(
                            isFromWhere = isFromWhere,
                            isFullScreen = isFullScreen,
                        )
                    } else {
                        SearchBusArgs(
                            isFromWhere,
                            isFullScreen,
                        )
                    },
                ),
        )
    }
}
