/*
 * Supplies the RecyclerView adapter for the selected-seat list in the seat selection layout. Its
 * only override creates view holders by inflating the item binding and wrapping it; everything
 * else is inherited from CytavexRecyclerViewAdapter, which receives the recycler view.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.cytavex.android.obiletpartnerapp.core.ui.holder.SeatSelectionLayoutSelectedSeatsViewHolder
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.SeatModelUiModel
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexRecyclerView
import com.cytavex.android.obiletpartnerapp.databinding.ItemSelectionLayoutSelectedSeatListBinding

class SeatSelectionLayoutSelectedSeatsAdapter(
    cytavexRecyclerView: CytavexRecyclerView
) : CytavexRecyclerViewAdapter<SeatModelUiModel, SeatSelectionLayoutSelectedSeatsViewHolder>(
    cytavexRecyclerView
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SeatSelectionLayoutSelectedSeatsViewHolder {
        // The parent is passed so the item gets its layout params, but attachToParent stays false
        // because RecyclerView attaches item views itself.
        val binding = ItemSelectionLayoutSelectedSeatListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SeatSelectionLayoutSelectedSeatsViewHolder(binding)
    }
}
