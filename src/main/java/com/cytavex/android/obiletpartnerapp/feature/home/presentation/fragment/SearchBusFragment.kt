/*
 * Lets the user pick a departure station, an arrival station and a travel date, then starts a bus
 * journey search. Selections live in two places, the injected CytavexSession and
 * SearchBusViewModel, and each handler writes both so they stay in step, while onResume rebuilds
 * the form from the session. The station and date pickers are separate navigation destinations
 * that hand their choices back as navigation results, which observeFlows applies. Choosing an
 * origin requests its routes, whose response narrows the session's arrival station list; the
 * search button builds request parameters in the session and asks the view model for journeys, and
 * alertEvent drives either a no-journey dialog or navigation to the journey list.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.core.ui.util.UiHelpers
import com.cytavex.android.obiletpartnerapp.core.util.BusStationsComparator
import com.cytavex.android.obiletpartnerapp.core.util.DateUtils
import com.cytavex.android.obiletpartnerapp.core.util.getNavigationResult
import com.cytavex.android.obiletpartnerapp.core.util.safeNavigate
import com.cytavex.android.obiletpartnerapp.databinding.FragmentSearchBusBinding
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.JourneyListRequestParamsModelDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.SearchBusArgs
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.state.SearchBusFragmentState
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.util.HomeUiHelpers
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel.SearchBusViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class SearchBusFragment : Hilt_SearchBusFragment<FragmentSearchBusBinding>(FragmentSearchBusBinding::inflate) {

    /**
     * Shared session that survives this fragment; the station, date and last-search fields read
     * and written below live here.
     */
    @Inject
    lateinit var session: CytavexSession

    /**
     * Scoped to this fragment, so its selected stations, date and click lock last only as long as
     * the fragment does.
     */
    private val viewModel: SearchBusViewModel by viewModels()
    /**
     * Optional incoming arguments; both picker navigations copy them when present so their other
     * fields carry over.
     */
    private val fragmentArgs: SearchBusFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setOnClickListeners() {
        super.setOnClickListeners()

        binding.datePickerView.setOnClickListener {
            if (!viewModel.isClickLocked) {
                viewModel.isClickLocked = true
                // Dates can be picked up to 354 days ahead
                val maximumDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 354) }
                navigateToCytavexDatePickerBottomSheet(maximumDate = maximumDate)
            }
        }

        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        binding.callCenterImageView.setOnClickListener {
            val callIntent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:${getString(R.string.support_line_phone)}")
            }
            startActivity(callIntent)
        }

        binding.departurePickerView.setOnClickListener {
            navigateToFindBusStationDialogFragment(isFromWhere = true)
        }

        binding.arrivalPickerView.setOnClickListener {
            navigateToFindBusStationDialogFragment(isFromWhere = false)
        }

        // Swaps origin and destination in the session, mirrors them into the view model and the
        // pickers, then requests routes for the new origin so the arrival list matches it.
        binding.swapImageView.setOnClickListener {
            val temp = session.selectedFromWhereBusStation
            session.run {
                selectedFromWhereBusStation = selectedToWhereBusStation
                selectedToWhereBusStation = temp
            }
            viewModel.selectedFromWhereBusStation = session.selectedFromWhereBusStation
            viewModel.selectedToWhereBusStation = session.selectedToWhereBusStation
            binding.run {
                departurePickerView.setPickerText(session.selectedFromWhereBusStation?.name.orEmpty())
                arrivalPickerView.setPickerText(session.selectedToWhereBusStation?.name.orEmpty())
            }
            session.selectedFromWhereBusStation?.id?.let { cityId ->
                viewModel.getBusRoutes(request = cityId)
            }
        }

        binding.searchBusButton.setOnClickListener {
            // The search runs only when both stations and a date are chosen; otherwise the click
            // does nothing.
            if (session.selectedFromWhereBusStation != null &&
                session.selectedToWhereBusStation != null &&
                viewModel.selectedDate != null
            ) {
                // Records this search as the last one, then rebuilds paramsModel for the journey
                // request.
                session.apply {
                    lastSearchedDestinationBusLocation = selectedToWhereBusStation?.name
                    lastSearchedOriginBusLocation = selectedFromWhereBusStation?.name
                    lastSearchedOriginBusLocationId = selectedFromWhereBusStation?.id.toString()
                    lastSearchedDestinationBusLocationId = selectedToWhereBusStation?.id.toString()
                    lastSearchedBusJourneyDate = viewModel.selectedDate
                    selectedFromWhereBusStation = viewModel.selectedFromWhereBusStation
                    selectedToWhereBusStation = viewModel.selectedToWhereBusStation
                    viewModel.selectedDate?.time?.let { time ->
                        val calendar = Calendar.getInstance().apply {
                            this.time = time
                            set(Calendar.HOUR_OF_DAY, 0)
                            set(Calendar.MINUTE, 0)
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)
                        }
                        paramsModel = JourneyListRequestParamsModelDTO(
                            origin = viewModel.selectedFromWhereBusStation?.id.toString(),
                            destination = viewModel.selectedToWhereBusStation?.id.toString(),
                            from = when (DateUtils.isToday(calendar.time)) {
                                true -> DateUtils.dateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss")
                                false -> DateUtils.dateToString(calendar.time, "yyyy-MM-dd'T'HH:mm:ss")
                            },
                            // Search window ends at 03:00 of the following day
                            to =
                            DateUtils.dateToString(
                                DateUtils.dateByAddingDays(calendar.time, 1).time,
                                "yyyy-MM-dd'T'03:00:00"
                            )
                        )
                    }
                }
                // Uses the model just stored in the session.
                session.paramsModel?.let { viewModel.getJourneys(request = it) }
            }
        }
    }

    override fun observeFlows() {
        super.observeFlows()

        with(UiHelpers) {
            // Builds the arrival list from the departure list, keeping only stations whose id is
            // in the route response, sorting them with BusStationsComparator and uppercasing names
            // with Locale.ROOT. A null response filters every station out and leaves an empty
            // list; a null departure list leaves the arrival list null.
            collectResponseState(viewModel.busRoutesFlow, { response ->
                session.run {
                    arrivalBusStations = departureBusStations?.filter { response != null && it?.id in response }
                        ?.sortedWith(BusStationsComparator())
                        ?.map { it.copy(name = it.name?.uppercase(Locale.ROOT)) }
                }
            })
        }

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and no dialog or navigation runs without a view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.alertEvent.collect {
                when (it) {
                    SearchBusFragmentState.ShowNoSuchJourneyDialog -> {
                        HomeUiHelpers.showNoSuchJourneyDialog(this@SearchBusFragment)
                    }

                    SearchBusFragmentState.NavigateToBusJourneyListFragment -> navigateToBusJourneyListFragment()
                }
            }
        }

        // Result from the station picker. From API 33 the typed getParcelable overload is used,
        // and the deprecated one on older versions.
        getNavigationResult<Bundle>(R.id.searchBusFragment, "findBusLocationKey") { value ->
            val args = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                value.getParcelable("selectedBusLocation", SearchBusArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                value.getParcelable<SearchBusArgs>("selectedBusLocation")
            }
            val selectedStation = args?.selectedBusStation
            // A departure pick sets the origin and fetches its routes. Anything else, including a
            // missing result, lands in the else branch and sets the destination, then refreshes
            // the routes of the current origin.
            if (args?.isFromWhere == true) {
                viewModel.selectedFromWhereBusStation = selectedStation
                session.selectedFromWhereBusStation = selectedStation
                selectedStation?.name?.let { name ->
                    binding.departurePickerView.setPickerText(name)
                }
                viewModel.selectedFromWhereBusStation?.id?.let { cityId ->
                    viewModel.getBusRoutes(request = cityId)
                }
            } else {
                viewModel.selectedToWhereBusStation = selectedStation
                session.selectedToWhereBusStation = selectedStation
                selectedStation?.name?.let { name ->
                    binding.arrivalPickerView.setPickerText(name)
                }
                session.selectedFromWhereBusStation?.id?.let { cityId ->
                    viewModel.getBusRoutes(request = cityId)
                }
            }
        }

        // Result from the date picker; the picker text shows the day, full month name and full
        // weekday in Turkish.
        getNavigationResult<Bundle>(R.id.searchBusFragment, "cytavexDatePickerKey") { value ->
            @Suppress("DEPRECATION")
            val args = value.getParcelable<SearchBusArgs>("selectedDate")
            viewModel.selectedDate = args?.selectedDate
            args?.selectedDate?.time?.let { date ->
                val locale = Locale.Builder().setLanguage("tr").setRegion("TR").build()
                binding.datePickerView.setPickerText(DateUtils.dateToString(date, "dd MMMM EEEE", locale))
                // The click lock is released only when a date actually came back.
                viewModel.isClickLocked = false
            }
        }
    }

    /**
     * Restores the last searched date and the chosen stations each time the screen comes back to
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        session.lastSearchedBusJourneyDate?.let {
            viewModel.selectedDate = it
            binding.datePickerView.setPickerText(
                DateUtils.dateToString(it.time, "dd MMMM EEEE", Locale("tr", "TR"))
            )
        }
        // origin holds the session's "to" station and destination its "from" station. With
        // isReturn the view model and the session get them swapped once; otherwise the view model
        // keeps the session's order.
        val origin = session.selectedToWhereBusStation
        val destination = session.selectedFromWhereBusStation

        // Nothing is restored unless both stations are set.
        if (origin != null && destination != null) {
            // With session from A and to B: if isReturn, the view model and the session become
            // from B and to A, and the pickers show B then A. Otherwise the view model gets from A
            // and to B, and the pickers show A then B.
            if (session.isReturn) {
                viewModel.selectedToWhereBusStation = destination
                viewModel.selectedFromWhereBusStation = origin
                session.selectedFromWhereBusStation = origin
                session.selectedToWhereBusStation = destination
                // Cleared right away so the next resume keeps the new order instead of swapping it
                // back.
                session.isReturn = false
                origin.name?.let { binding.departurePickerView.setPickerText(it) }
                destination.name?.let { binding.arrivalPickerView.setPickerText(it) }
            } else {
                viewModel.selectedFromWhereBusStation = destination
                viewModel.selectedToWhereBusStation = origin
                destination.name?.let { binding.departurePickerView.setPickerText(it) }
                origin.name?.let { binding.arrivalPickerView.setPickerText(it) }
            }
        }
    }

    /**
     * Sends isFromWhere so the picker's result is applied to the right end of the route on return.
     */
    private fun navigateToFindBusStationDialogFragment(isFromWhere: Boolean, isFullScreen: Boolean = true) {
        val args = fragmentArgs.args?.copy(
            isFromWhere = isFromWhere,
            isFullScreen = isFullScreen
        ) ?: SearchBusArgs(
            isFromWhere = isFromWhere,
            isFullScreen = isFullScreen
        )
        val directions = SearchBusFragmentDirections
            .actionSearchBusFragmentToFindBusStationDialogFragment(args)

        findNavController().safeNavigate(directions)
    }

    /**
     * Passes the current date so the picker opens on it, along with the maximumDate limit. The
     * lock is cleared here before navigating.
     */
    private fun navigateToCytavexDatePickerBottomSheet(maximumDate: Calendar, isInstantSearchOn: Boolean = false) {
        viewModel.isClickLocked = false
        val args = fragmentArgs.args?.copy(
            selectedDate = viewModel.selectedDate,
            isInstantSearchOn = isInstantSearchOn,
            maximumDate = maximumDate
        ) ?: SearchBusArgs(
            selectedDate = viewModel.selectedDate,
            isInstantSearchOn = isInstantSearchOn,
            maximumDate = maximumDate
        )
        val directions = SearchBusFragmentDirections.actionSearchBusFragmentToCytavexDatePickerBottomSheet(args)
        findNavController().safeNavigate(directions)
    }

    /**
     * Run when alertEvent emits NavigateToBusJourneyListFragment.
     */
    private fun navigateToBusJourneyListFragment() {
        findNavController().safeNavigate(SearchBusFragmentDirections.actionSearchBusFragmentToBusJourneyListFragment())
    }
}
