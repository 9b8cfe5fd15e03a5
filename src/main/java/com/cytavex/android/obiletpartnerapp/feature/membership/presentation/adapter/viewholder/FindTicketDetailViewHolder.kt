/*
 * Binds one passenger row: name, price with the Turkish currency symbol, seat number and PNR. It
 * then uses the passenger's status string and the session to decide which action areas and labels
 * show. Taps on the cancel and open areas go to listeners that FindTicketListAdapter assigns after
 * construction, together with the row's current absolute adapter position.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.adapter.viewholder

import android.view.View

import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.core.ui.holder.CytavexViewHolder
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.PassengerUiModel
import com.cytavex.android.obiletpartnerapp.core.util.MoneyUtils
import com.cytavex.android.obiletpartnerapp.databinding.LayoutTicketPassengerDetailItemBinding
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.adapter.FindTicketListAdapter

class FindTicketDetailViewHolder(
    private val layoutTicketPassengerDetailItemBinding: LayoutTicketPassengerDetailItemBinding,
    private val session: CytavexSession
) : CytavexViewHolder<PassengerUiModel>(layoutTicketPassengerDetailItemBinding.root) {

    var findTicketCancelListener: FindTicketListAdapter.FindTicketCancelListener? = null
    var findTicketOpenListener: FindTicketListAdapter.FindTicketOpenListener? = null


    override fun bindData(model: PassengerUiModel) {
        layoutTicketPassengerDetailItemBinding.passengerNameTextview.text = model.fullName
        layoutTicketPassengerDetailItemBinding.passengerAmountTextview.text =
            MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(model.price ?: 0.0)
        layoutTicketPassengerDetailItemBinding.passengerSeatNumber.text =
            " (Koltuk No: ${model.seatNumber})"
        layoutTicketPassengerDetailItemBinding.passengerPnrTextview.text = model.pnrCode

        // The open area needs all three: a logged-in session, partner parameters whose canWebOpen
        // equals the string "true", and status exactly "Purchased"; a missing partner parameters
        // object or any other value keeps it hidden.
        if (session.isLogin) {
            if (session.partnerParameters?.canWebOpen.equals("true") && model.status == "Purchased") {
                layoutTicketPassengerDetailItemBinding.layoutOpenOneTicket.visibility = View.VISIBLE
            } else {
                layoutTicketPassengerDetailItemBinding.layoutOpenOneTicket.visibility = View.GONE
            }
        } else {
            layoutTicketPassengerDetailItemBinding.layoutOpenOneTicket.visibility = View.GONE
        }

        // Cancel is offered for every "Purchased" passenger whether or not the session is logged
        // in, and the refunded label appears only for "PurchaseRefunded", so the two never show
        // together; matching is case-sensitive.
        if (model.status == "Purchased") {
            layoutTicketPassengerDetailItemBinding.layoutCancelOneTicket.visibility = View.VISIBLE
        } else {
            layoutTicketPassengerDetailItemBinding.layoutCancelOneTicket.visibility = View.GONE
        }

        if (model.status == "PurchaseRefunded") {
            layoutTicketPassengerDetailItemBinding.passengerCancelTextview.visibility = View.VISIBLE
        } else {
            layoutTicketPassengerDetailItemBinding.passengerCancelTextview.visibility = View.GONE
        }

        // Reattached on each bind so the click captures the current model; the listener field is
        // read at tap time, and if it is null the tap does nothing.
        layoutTicketPassengerDetailItemBinding.layoutCancelOneTicket.setOnClickListener {
            findTicketCancelListener?.onCancel(model, absoluteAdapterPosition)
        }

        layoutTicketPassengerDetailItemBinding.layoutOpenOneTicket.setOnClickListener {
            findTicketOpenListener?.onOpen(model, absoluteAdapterPosition)
        }
    }

}
