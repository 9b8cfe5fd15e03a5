/*
 * Shows the journey stops passed in the navigation arguments as a list with dividers.
 * onFragmentLoad reads the stops and wraps each one in a SeatSelectionDetailInfoUiModel. It gives
 * that list to a new adapter tied to the fragment's RecyclerView and then styles the dividers.
 * Missing args give an empty list rather than an error, and no click handling is set up.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.fragment

import androidx.navigation.fragment.navArgs
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.ui.adapter.SeatSelectionLayoutDetailInfoListAdapter
import com.cytavex.android.obiletpartnerapp.core.ui.base.CytavexRegularFragment
import com.cytavex.android.obiletpartnerapp.core.ui.model.journey.JourneyStopUiModel
import com.cytavex.android.obiletpartnerapp.core.ui.model.local.SeatSelectionDetailInfoUiModel
import com.cytavex.android.obiletpartnerapp.databinding.FragmentSeatSelectionDetailInfoBinding

class SeatSelectionDetailInfoFragment :
    CytavexRegularFragment<FragmentSeatSelectionDetailInfoBinding>(
        FragmentSeatSelectionDetailInfoBinding::inflate
    ) {
    /**
     * Read lazily from the fragment's arguments through SeatSelectionDetailInfoFragmentArgs the
     * first time it is accessed.
     */
    private val fragmentArgs: SeatSelectionDetailInfoFragmentArgs by navArgs()
    private lateinit var adapter: SeatSelectionLayoutDetailInfoListAdapter

    private var journeyStops = listOf<JourneyStopUiModel>()
    private val uiModels: MutableList<SeatSelectionDetailInfoUiModel> = mutableListOf()

    override fun onFragmentLoad() {
        journeyStops = fragmentArgs.args?.list ?: emptyList()

        // A new adapter is made on every load so that it is bound to the current binding's
        // RecyclerView rather than to an earlier view.
        adapter = SeatSelectionLayoutDetailInfoListAdapter(
            recyclerView = binding.detailInfoRecyclerView
        )

        // This list lives as long as the fragment, not its view, so clearing it stops a repeated
        // load from appending duplicate rows.
        uiModels.clear()
        journeyStops.forEach {
            uiModels.add(SeatSelectionDetailInfoUiModel(it))
        }

        adapter.setItems(uiModels)

        binding.detailInfoRecyclerView.adapter = adapter
        // Divider styling comes from the dimension and color resources passed here and is applied
        // after the adapter is attached.
        adapter.setDividerWithColor(
            R.dimen.spacing_none,
            R.dimen.spacing_0_3pt,
            R.color.colorGray
        )
    }

    override fun setOnClickListeners() {}
}
