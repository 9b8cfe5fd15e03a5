/*
 * Shows one passenger's booking result as a read-only row built from the model's name, price, seat
 * number and PNR.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.viewholder

import com.cytavex.android.obiletpartnerapp.core.ui.holder.CytavexViewHolder
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.PassengerUiModel
import com.cytavex.android.obiletpartnerapp.core.util.MoneyUtils
import com.cytavex.android.obiletpartnerapp.databinding.LayoutPassengerDetailItemBinding

class BusPaymentResultPassengerViewHolder(
    private val layoutPassengerDetailItemBinding: LayoutPassengerDetailItemBinding,
) : CytavexViewHolder<PassengerUiModel>(layoutPassengerDetailItemBinding.root) {

    override fun bindData(model: PassengerUiModel) {
        layoutPassengerDetailItemBinding.passengerNameTextview.text = model.fullName
        // A null price is shown as zero in the currency format.
        layoutPassengerDetailItemBinding.passengerAmountTextview.text = MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(model.price ?: 0.0)
        layoutPassengerDetailItemBinding.passengerSeatNumber.text = " (Koltuk No: ${model.seatNumber})"

        // toString on a null PNR shows the literal text null.
        layoutPassengerDetailItemBinding.passengerPnrTextview.text = model.pnrCode.toString()
    }
}
