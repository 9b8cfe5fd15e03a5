/*
 * Shows a header row in the bus station search list by copying the model's header text into the
 * layout's header text view when CytavexViewHolder calls bindData.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.viewholder

import com.cytavex.android.obiletpartnerapp.core.ui.holder.CytavexViewHolder
import com.cytavex.android.obiletpartnerapp.core.ui.model.local.FindBusStationUiModel
import com.cytavex.android.obiletpartnerapp.databinding.ItemHeaderFindStationListBinding

class FindBusStationHeaderViewHolder(
    private val itemHeaderFindStationListBinding: ItemHeaderFindStationListBinding
) :
    CytavexViewHolder<FindBusStationUiModel>(itemHeaderFindStationListBinding.root) {

    override fun bindData(model: FindBusStationUiModel) {
        itemHeaderFindStationListBinding.findStationHeaderTextView.text = model.header
    }
}
