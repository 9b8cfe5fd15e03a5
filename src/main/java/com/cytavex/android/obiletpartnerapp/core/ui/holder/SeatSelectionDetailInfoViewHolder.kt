/*
 * Binds one row of the seat-selection detail list, which is either a bus feature or a journey
 * stop. A non-null busFeature wins and shows the icon; otherwise the stop's time and name are
 * shown.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.holder

import android.view.View
import com.cytavex.android.obiletpartnerapp.core.ui.model.local.SeatSelectionDetailInfoUiModel
import com.cytavex.android.obiletpartnerapp.core.util.DateUtils
import com.cytavex.android.obiletpartnerapp.databinding.ItemSeatSelectionDetailInfoListBinding

class SeatSelectionDetailInfoViewHolder(private val binding: ItemSeatSelectionDetailInfoListBinding) :
    CytavexViewHolder<SeatSelectionDetailInfoUiModel>(binding.root) {
    override fun bindData(model: SeatSelectionDetailInfoUiModel) {
        val busFeature = model.busFeature
        val journeyStop = model.journeyStop

        // Both branches set the visibility of the icon and the time view, because a recycled
        // holder may still carry the other row type's state.
        if (busFeature == null) {
            binding.detailInfoFeatureIconImageView.visibility = View.GONE

            binding.detailInfoStopTimeTextView.visibility = View.VISIBLE
            // Formats only a non-empty time; a null stop, null time or empty time leaves the text
            // blank instead of calling DateUtils.
            binding.detailInfoStopTimeTextView.text = if (!journeyStop?.time.isNullOrEmpty()) {
                DateUtils.getTimeStringFromDateString(journeyStop?.time.orEmpty())
            } else {
                ""
            }
            binding.detailInfoTextView.text = journeyStop?.name

        } else {

            binding.detailInfoFeatureIconImageView.visibility = View.VISIBLE
            binding.detailInfoStopTimeTextView.visibility = View.GONE

            binding.detailInfoTextView.text = busFeature
        }
    }
}
