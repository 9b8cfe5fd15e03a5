/*
 * Binds one selected seat chip: the seat number as text, and a background drawable chosen from the
 * seat's selectionType.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.holder

import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.SeatModelUiModel
import com.cytavex.android.obiletpartnerapp.databinding.ItemSelectionLayoutSelectedSeatListBinding

class SeatSelectionLayoutSelectedSeatsViewHolder(
    private val binding: ItemSelectionLayoutSelectedSeatListBinding
) : CytavexViewHolder<SeatModelUiModel>(binding.root) {
    override fun bindData(model: SeatModelUiModel) {
        binding.itemSelectedSeatTextView.text = model.seat.toString()
        // Only the exact, case-sensitive value "PreparedF" picks ic_dolu_koltuk_kadin; every other
        // value, null included, picks ic_dolu_koltuk_erkek.
        binding.itemSelectedSeatTextView.setBackgroundResource(
            if (model.selectionType == "PreparedF") R.drawable.ic_dolu_koltuk_kadin else R.drawable.ic_dolu_koltuk_erkek
        )
    }
}
