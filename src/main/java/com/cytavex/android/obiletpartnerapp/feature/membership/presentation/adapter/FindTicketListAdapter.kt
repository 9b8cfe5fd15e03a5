/*
 * Shows a ticket's passengers as rows in a CytavexRecyclerView, inflating each with the passenger
 * detail layout and binding it through FindTicketDetailViewHolder. Each holder gets the same
 * session, which it uses to decide which buttons appear. Cancel and open callbacks are kept on the
 * adapter and handed to the holders, which report taps back through them.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.core.ui.adapter.CytavexRecyclerViewAdapter
import com.cytavex.android.obiletpartnerapp.core.ui.holder.CytavexViewHolder
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.PassengerUiModel
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexRecyclerView
import com.cytavex.android.obiletpartnerapp.databinding.LayoutTicketPassengerDetailItemBinding
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.adapter.viewholder.FindTicketDetailViewHolder

class FindTicketListAdapter(
    cytavexRecyclerView: CytavexRecyclerView,
    private val session: CytavexSession
) : CytavexRecyclerViewAdapter<PassengerUiModel, CytavexViewHolder<PassengerUiModel>>(cytavexRecyclerView) {
    /**
     * Invoked from a row's cancel button with that row's passenger and its absoluteAdapterPosition
     * in this list, for example 1 for the second passenger.
     */
    interface FindTicketCancelListener {
        fun onCancel(passenger: PassengerUiModel, pos: Int);
    }
    interface FindTicketOpenListener {
        fun onOpen(passenger: PassengerUiModel, pos: Int);
    }

    private var findTicketCancelListener: FindTicketCancelListener? = null
    private var findTicketOpenListener: FindTicketOpenListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CytavexViewHolder<PassengerUiModel> {
        val binding =
            LayoutTicketPassengerDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = FindTicketDetailViewHolder(binding, session)
        // Listeners are copied only when a holder is created, so a listener set afterwards reaches
        // new holders but not ones already made; a null listener makes those taps do nothing.
        holder.findTicketCancelListener = findTicketCancelListener
        holder.findTicketOpenListener = findTicketOpenListener
        return holder
    }

    fun setFindTicketCancelListener(listener: FindTicketCancelListener) {
        this.findTicketCancelListener = listener
    }
    fun setFindTicketOpenListener(listener: FindTicketOpenListener) {
        this.findTicketOpenListener = listener
    }
}
