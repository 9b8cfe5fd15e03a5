/*
 * Shows a list of SeatSelectionDetailInfoUiModel rows. The base adapter handles item storage,
 * clicks, selection and binding. This subclass only inflates the row layout and wraps it in a
 * SeatSelectionDetailInfoViewHolder, and it returns the same view type for every row.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cytavex.android.obiletpartnerapp.core.ui.holder.SeatSelectionDetailInfoViewHolder
import com.cytavex.android.obiletpartnerapp.core.ui.model.local.SeatSelectionDetailInfoUiModel
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexRecyclerView
import com.cytavex.android.obiletpartnerapp.databinding.ItemSeatSelectionDetailInfoListBinding

class SeatSelectionLayoutDetailInfoListAdapter(recyclerView: CytavexRecyclerView) :
    CytavexRecyclerViewAdapter<SeatSelectionDetailInfoUiModel, SeatSelectionDetailInfoViewHolder>(recyclerView) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SeatSelectionDetailInfoViewHolder {
        // attachToParent is false because parent is passed only for layout params, and
        // RecyclerView attaches the view itself.
        val binding = ItemSeatSelectionDetailInfoListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SeatSelectionDetailInfoViewHolder(binding)
    }
}
