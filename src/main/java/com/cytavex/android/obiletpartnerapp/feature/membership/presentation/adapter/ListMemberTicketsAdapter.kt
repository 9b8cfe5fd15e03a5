/*
 * Shows one row per SearchOrderResponseUiModel order in a CytavexRecyclerView through
 * ListTicketViewHolder, giving every holder the session and the stored OnClickListener when it is
 * created. The holder routes taps from its nested passenger list and from its cancel-all area back
 * through that one listener.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.core.ui.adapter.CytavexRecyclerViewAdapter
import com.cytavex.android.obiletpartnerapp.core.ui.holder.CytavexViewHolder
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.PassengerUiModel
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexRecyclerView
import com.cytavex.android.obiletpartnerapp.databinding.ListMemberTicketItemBinding
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.SearchOrderResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.adapter.viewholder.ListTicketViewHolder

class ListMemberTicketsAdapter(cytavexRecyclerView: CytavexRecyclerView, private val session: CytavexSession) :
    CytavexRecyclerViewAdapter<SearchOrderResponseUiModel, CytavexViewHolder<SearchOrderResponseUiModel>>(
        cytavexRecyclerView
    ) {

    /**
     * onClick receives the whole order from the cancel-all area, while onCancel and onOpen carry a
     * single passenger and its position inside that order's nested passenger list, not the order's
     * position in this list.
     */
    interface OnClickListener {
        fun onClick(response: SearchOrderResponseUiModel)
        fun onCancel(passenger: PassengerUiModel, pos: Int)
        fun onOpen(passenger: PassengerUiModel, pos: Int)
    }

    private var onClickListener: OnClickListener? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CytavexViewHolder<SearchOrderResponseUiModel> {
        val binding = ListMemberTicketItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val listTicketViewHolder = ListTicketViewHolder(binding)
        // Done before any bind, since ListTicketViewHolder reads session in bindData and passes it
        // down to the nested passenger adapter.
        listTicketViewHolder.session = session
        // Copied once per holder, so a listener set later reaches only holders created afterwards;
        // with none set the holder keeps its null default.
        val currentListener = onClickListener
        currentListener?.let {
            listTicketViewHolder.onClickListener = it
        }
        return listTicketViewHolder
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        // Store the listener for use in onCreateViewHolder
        this.onClickListener = onClickListener
    }
}
