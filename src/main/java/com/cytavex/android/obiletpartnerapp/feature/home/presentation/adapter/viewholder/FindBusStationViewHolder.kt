/*
 * Shows one bus station row in the station search list by writing the station's name into the name
 * text view. When busStation is null, the safe call sets the text to null.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.viewholder

import com.cytavex.android.obiletpartnerapp.core.ui.holder.CytavexViewHolder
import com.cytavex.android.obiletpartnerapp.core.ui.model.local.FindBusStationUiModel
import com.cytavex.android.obiletpartnerapp.databinding.ItemFindStationListBinding

class FindBusStationViewHolder(
    private val itemFindStationListBinding: ItemFindStationListBinding
) :
    CytavexViewHolder<FindBusStationUiModel>(itemFindStationListBinding.root) {

    override fun bindData(model: FindBusStationUiModel) {
        itemFindStationListBinding.findStationNameTextView.text = model.busStation?.name
    }
}
