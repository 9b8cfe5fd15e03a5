/*
 * Shows seats in a RecyclerView, choosing one of four row layouts from each item's seatViewType
 * and giving every created holder the adapter's seat click listener. The listener is copied into a
 * holder only when that holder is created, so setSeatClickListener has to run before the list
 * first lays out rows; holders made earlier keep whatever listener, possibly null, was set at that
 * time. Items, binding and the RecyclerView link come from the CytavexRecyclerViewAdapter base.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cytavex.android.obiletpartnerapp.core.ui.adapter.CytavexRecyclerViewAdapter
import com.cytavex.android.obiletpartnerapp.core.ui.holder.CytavexViewHolder
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.SeatModelUiModel
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexRecyclerView
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexTextView
import com.cytavex.android.obiletpartnerapp.databinding.ItemSeatSelectionListBinding
import com.cytavex.android.obiletpartnerapp.databinding.ItemTypeBackSeatSelectionListBinding
import com.cytavex.android.obiletpartnerapp.databinding.ItemTypeFrontSeatSelectionListBinding
import com.cytavex.android.obiletpartnerapp.databinding.ItemTypeUpstairsFrontSeatSelectionListBinding
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.viewholder.SeatBackViewHolder
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.viewholder.SeatFrontViewHolder
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.viewholder.SeatUpstairsFrontViewHolder
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.viewholder.SeatViewHolder
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.local.SeatSelectionUiModel

class SeatListViewAdapter(
    recyclerView: CytavexRecyclerView,
) :
    CytavexRecyclerViewAdapter<SeatSelectionUiModel, CytavexViewHolder<SeatSelectionUiModel>>(
        recyclerView
    ) {

    /**
     * Null until setSeatClickListener is called, and read only in onCreateViewHolder.
     */
    private var seatClickListener: SeatClickListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CytavexViewHolder<SeatSelectionUiModel> {

        // Types 0, 1 and 2 pick the plain, front and back seat layouts; every other value, such as
        // 3 or -1, falls to the upstairs front layout, so a new seat type needs its own branch
        // here.
        return when (viewType) {
            0 -> {
                val dataBinding = ItemSeatSelectionListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SeatViewHolder(dataBinding).apply {
                    // Copies the current listener into the holder; changing the adapter field
                    // later does not reach holders that already exist.
                    seatClickListener = this@SeatListViewAdapter.seatClickListener
                }
            }

            1 -> {

                val dataBinding = ItemTypeFrontSeatSelectionListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SeatFrontViewHolder(dataBinding).apply {
                    seatClickListener = this@SeatListViewAdapter.seatClickListener
                }
            }

            2 -> {

                val dataBinding = ItemTypeBackSeatSelectionListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SeatBackViewHolder(dataBinding).apply {
                    seatClickListener = this@SeatListViewAdapter.seatClickListener
                }
            }

            else -> {
                val dataBinding = ItemTypeUpstairsFrontSeatSelectionListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SeatUpstairsFrontViewHolder(dataBinding).apply {
                    seatClickListener = this@SeatListViewAdapter.seatClickListener
                }
            }
        }

    }


    /**
     * One listener instance is shared by all holders this adapter creates.
     */
    interface SeatClickListener {
        /**
         * Called when a seat is clicked.
         *
         * @param cell The cell object (seat) that was clicked.
         * @param isClickedForSelection Boolean indicating whether the seat was clicked for selection.
         * @param cellTextView The TextView associated with the clicked seat.
         * @param position The position of the clicked seat in the list.
         */
        fun onClicked(
            cell: SeatModelUiModel,
            isClickedForSelection: Boolean,
            cellTextView: CytavexTextView?,
            position: Int
        )
    }


    override fun getItemViewType(position: Int): Int {
        // The item alone decides its layout, so whoever builds SeatSelectionUiModel must set
        // seatViewType to a value that onCreateViewHolder handles as intended.
        return getItem(position).seatViewType
    }

    fun setSeatClickListener(listener: SeatClickListener) {
        // Takes effect only for holders created after this call, since onCreateViewHolder hands
        // the listener over at creation time.
        this.seatClickListener = listener
    }
}
