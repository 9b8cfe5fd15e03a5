/*
 * Shows a bottom sheet holding a tabbed pager with one page, a detail-info fragment that receives
 * the navigation argument passed to this sheet. The pager adapter and its item and title lists are
 * built in onCreate, then bound to the view pager and tab layout in onDialogLoad, so onCreate must
 * run first. The sheet's default height is derived from the screen height.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.ui.adapter.CytavexFragmentPagerAdapter
import com.cytavex.android.obiletpartnerapp.core.ui.base.CytavexRegularFragment
import com.cytavex.android.obiletpartnerapp.core.util.DisplayUtils
import com.cytavex.android.obiletpartnerapp.databinding.DialogSeatSelectionDetailInfoBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SeatSelectionDetailInfoBottomSheetFragment :
    Hilt_SeatSelectionDetailInfoBottomSheetFragment<DialogSeatSelectionDetailInfoBottomSheetBinding>(
        DialogSeatSelectionDetailInfoBottomSheetBinding::inflate
    ) {

    private val args by navArgs<SeatSelectionDetailInfoBottomSheetFragmentArgs>()
    /**
     * Assigned once in onCreate; reading it before then throws because it is lateinit.
     */
    private lateinit var  pagerAdapter: CytavexFragmentPagerAdapter<CytavexRegularFragment<*>>
    /**
     * Filled in matching order in onCreate, one title added for each page.
     */
    private val pagerItems = mutableListOf<CytavexRegularFragment<*>>()
    private val pagerTitles = mutableListOf<String>()

    /**
     * 60% of the screen height, truncated to an Int; for example, a 2000 px screen gives 1200.
     */
    override val defaultHeight: Int
        get() = (DisplayUtils.getScreenHeight(requireActivity()) * 0.6f).toInt()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pagerItems.add(
            SeatSelectionDetailInfoFragment().apply {
                // The generated navigation action is used only to build the child's argument
                // bundle from args.args; no navigation takes place here.
                arguments = SeatSelectionDetailInfoBottomSheetFragmentDirections
                    .actionSeatSelectionDetailInfoBottomSheetFragmentToSeatSelectionDetailInfoFragment(args.args).arguments
            }
        )
        pagerTitles.add(getString(R.string.seat_selection_other_info_bus_stops_title_label))

        pagerAdapter = CytavexFragmentPagerAdapter<CytavexRegularFragment<*>>(requireActivity()).apply {
            setItems(pagerItems)
            setTitles(pagerTitles)
        }
    }

    override fun onDialogLoad(contentView: View) {
        binding.detailInfoViewPager.setAdapter(pagerAdapter)

        // Each tab's label is the adapter's title for the page at the same position.
        TabLayoutMediator(
            binding.detailInfoTabLayout,
            binding.detailInfoViewPager.viewPager2
        ) { tab, position ->
            tab.text = pagerAdapter.getPageTitle(position)
        }.attach()
    }

    override fun setOnClickListeners() {
        binding.detailInfoCloseImageView.setOnClickListener { dismiss() }
    }

}
