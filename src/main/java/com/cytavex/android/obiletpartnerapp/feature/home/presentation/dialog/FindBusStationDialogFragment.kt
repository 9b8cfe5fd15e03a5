/*
 * Shows a bus-station picker: a header row plus the frequently visited stations kept in the
 * session (departure or arrival, chosen by the navigation args), filtered live as the user types.
 * prepareView builds the adapter and the unfiltered list. The text-change collector swaps in
 * filtered rows and tracks the first match in lastSearchedBusStation. A tapped row, or the
 * keyboard Done action, sends the station back as a navigation result and navigates up. onResume
 * focuses the search field and opens the keyboard, and onDismiss clears the query state.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.dialog

import android.content.DialogInterface
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.core.ui.adapter.CytavexRecyclerViewAdapter
import com.cytavex.android.obiletpartnerapp.core.ui.model.local.FindBusStationUiModel
import com.cytavex.android.obiletpartnerapp.core.ui.util.UiHelpers
import com.cytavex.android.obiletpartnerapp.core.util.setNavigationResult
import com.cytavex.android.obiletpartnerapp.databinding.FragmentFindStationBinding
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.FindBusStationAdapter
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.BusStationUiModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FindBusStationDialogFragment() :
    Hilt_FindBusStationDialogFragment<FragmentFindStationBinding>(FragmentFindStationBinding::inflate) {

    /**
     * When args is null, isFromWhere reads as null, so arrival stations are listed, and
     * setFullScreen is never called.
     */
    private val dialogArgs by navArgs<FindBusStationDialogFragmentArgs>()

    /**
     * Unfiltered source list with the header at index 0 and station rows after it; filtering
     * builds new lists and never changes this one.
     */
    private val allBusLocationList: MutableList<FindBusStationUiModel> = mutableListOf()
    private lateinit var adapter: FindBusStationAdapter
    /**
     * First station in the current filter result; null after an empty query or when nothing
     * matches, so Done then returns nothing.
     */
    private var lastSearchedBusStation: BusStationUiModel? = null

    @Inject
    lateinit var session: CytavexSession

    override fun onDialogCreated() {
        super.onDialogCreated()
        Log.i("FBSDF", "isFullScreen: ${dialogArgs.args?.isFullScreen}")
        Log.i("FBSDF", "departureBusStations: ${session.departureBusStations}")
        Log.i("FBSDF", "arrivalBusStations: ${session.arrivalBusStations}")
        dialogArgs.args?.isFullScreen?.let { setFullScreen(it) }
    }

    override fun onDialogLoad() {}

    override fun prepareView(view: View) {
        super.prepareView(view)
        adapter = FindBusStationAdapter(binding.findStationRecyclerView)
        adapter.setOnItemClickListener(object : CytavexRecyclerViewAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // The row's busStation is passed through as is to returnBusStation.
                returnBusStation(adapter.getItem(position).busStation)
            }
        })

        // Only an explicit true selects departure stations; false or a missing args value falls
        // back to arrival stations.
        val frequentVisitedBusStations =
            if (dialogArgs.args?.isFromWhere == true) session.departureBusStations
            else session.arrivalBusStations

        // The header row carries no busStation, so the name filter below always drops it.
        allBusLocationList.add(FindBusStationUiModel(header = getString(R.string.find_stations_frequent_stations_label)))
        // A null station list still leaves the header on screen.
        allBusLocationList.addAll(frequentVisitedBusStations?.map {
            FindBusStationUiModel(
                busStation = it
            )
        } ?: emptyList())
        adapter.setItems(allBusLocationList)

        binding.findStationFromWhereLabel.text = if (dialogArgs.args?.isFromWhere == true) {
            getString(R.string.from_where)
        } else {
            getString(R.string.to_where)
        }

        binding.findStationSearchEditText.apply {
            setHint(R.string.find_bus_station_search_edit_text_hint)
            UiHelpers.collectFlowWithFragmentLifecycle(
                flow = this.textChanges(),
                fragment = this@FindBusStationDialogFragment,
            ) { key ->
                when {
                    // Clearing the query restores the full list, header included.
                    key.isEmpty() -> {
                        adapter.setItems(allBusLocationList)
                        lastSearchedBusStation = null
                    }

                    else -> {
                        // Matches the station name as a case-insensitive substring, so "ank" keeps
                        // "Ankara"; rows with no station or no name are excluded.
                        val filteredList = allBusLocationList.filter { listItem ->
                            listItem.busStation?.name?.contains(key, ignoreCase = true) == true
                        }
                        adapter.setItems(filteredList)
                        // With the filtered rows [Ankara, Sankara], Ankara is what Done returns.
                        lastSearchedBusStation = filteredList.firstOrNull()?.busStation
                    }
                }
            }

            // Done is consumed even when there is no match; other actions fall through to the
            // default handling.
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Handed back the same way as a tapped row.
                    lastSearchedBusStation?.let { returnBusStation(it) }
                    true
                } else false
            }
        }

        adapter.setDividerWithColor(
            margin = R.dimen.spacing_none,
            size = R.dimen.spacing_0_3pt,
            colorRes = R.color.colorGray
        )

        binding.findStationRecyclerView.adapter = adapter
        binding.findStationRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Dragging or flinging the list hides the keyboard so more rows are visible.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    hideKeyboard(binding.findStationSearchEditText)
                }
            }
        })
    }

    private fun returnBusStation(selectedBusStation: BusStationUiModel?) {
        // Copies the incoming args with the selection filled in; if args is null, the result
        // bundle carries null.
        val newArgs = dialogArgs.args?.copy(selectedBusStation = selectedBusStation)
        // The result key and the bundle key must match what the previous destination reads.
        setNavigationResult(
            "findBusLocationKey",
            bundleOf("selectedBusLocation" to newArgs)
        )
        // The result is set before navigating up so the previous back-stack entry can read it when
        // it resumes.
        findNavController().navigateUp()
    }

    override fun onResume() {
        super.onResume()
        binding.findStationSearchEditText.requestFocus()
        // Launched on lifecycleScope, so the delayed keyboard call is dropped if the lifecycle
        // ends within the 300 ms.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(300)
            showKeyboard()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Resets both the tracked match and the field text so a reopened dialog starts with an
        // empty search.
        lastSearchedBusStation = null
        binding.findStationSearchEditText.setText("")
    }

    override fun setOnClickListeners() {
        binding.findStationCloseImageView.setOnClickListener {
            dismiss()
        }
    }
}
