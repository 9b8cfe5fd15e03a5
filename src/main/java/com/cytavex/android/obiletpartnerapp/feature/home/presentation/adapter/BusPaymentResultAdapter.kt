/*
 * Lists passengers with one row type: each item is inflated from the passenger detail layout and
 * wrapped in a BusPaymentResultPassengerViewHolder, while item storage and binding stay with the
 * CytavexRecyclerViewAdapter base.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.core.ui.adapter.CytavexRecyclerViewAdapter
import com.cytavex.android.obiletpartnerapp.core.ui.holder.CytavexViewHolder
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.PassengerUiModel
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexRecyclerView
import com.cytavex.android.obiletpartnerapp.databinding.LayoutPassengerDetailItemBinding
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.viewholder.BusPaymentResultPassengerViewHolder

class BusPaymentResultAdapter(
    cytavexRecyclerView: CytavexRecyclerView,
    private val session: CytavexSession
) :
    CytavexRecyclerViewAdapter<PassengerUiModel, CytavexViewHolder<PassengerUiModel>>(
        cytavexRecyclerView
    ) {


    /**
     * viewType is not consulted here, so every position gets the same kind of holder whatever type
     * the base reports.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CytavexViewHolder<PassengerUiModel> {

        // Passing parent with attachToRoot false lets the row root take the parent's layout params
        // while leaving the RecyclerView to attach the row itself.
        val dataBinding = LayoutPassengerDetailItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return BusPaymentResultPassengerViewHolder(dataBinding)


    }


}
