package com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.core.ui.adapter.CytavexRecyclerViewAdapter
import com.cytavex.android.obiletpartnerapp.core.ui.holder.CytavexViewHolder
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.PassengerUiModel
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexRecyclerView
import com.cytavex.android.obiletpartnerapp.databinding.LayoutPassengerInformationBinding
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.viewholder.BusPaymentPassengerViewHolder

/**
 * Adapter class responsible for managing a list of passengers in the bus booking process.
 * It supports two view types: one for a default passenger view and another with a button.
 * The adapter passes the session to its view holders and provides a method to validate the passenger inputs (checkAllInputValid).
 *
 * @param cytavexRecyclerView The custom RecyclerView used in the adapter.
 * @param session The current session, passed on to the view holders.
 */
class BusJourneyPassengerAdapter(
    cytavexRecyclerView: CytavexRecyclerView,
    private val session: CytavexSession
) :
    CytavexRecyclerViewAdapter<PassengerUiModel, CytavexViewHolder<PassengerUiModel>>(
        cytavexRecyclerView
    ) {

    // Constant representing the default item view type.
    private var ITEM_TYPE_DEFAULT = 0

    // Every ViewHolder created by this adapter, used to validate all passenger rows.
    private val holders = mutableListOf<BusPaymentPassengerViewHolder>()

    // Constant representing the item view type with a button.
    private val ITEM_TYPE_BUTTON = 1

    /**
     * Creates a ViewHolder for the respective viewType.
     * Both view types currently create the same kind of ViewHolder.
     *
     * @param parent The parent ViewGroup that will host the ViewHolder.
     * @param viewType The type of view to be created, which is either a default item or a button item.
     * @return A ViewHolder corresponding to the provided viewType.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CytavexViewHolder<PassengerUiModel> {
        // Both branches inflate the same layout and build the same holder, so the view type only
        // keeps RecyclerView from reusing holders across the two types.
        return if (viewType == ITEM_TYPE_DEFAULT) {  // If it's the default item view type
            LayoutPassengerInformationBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).run {
                BusPaymentPassengerViewHolder(this, session).apply {
                    holders.add(this)
                }
            }
        } else {  // If it's the button item view type
            LayoutPassengerInformationBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).run {
                BusPaymentPassengerViewHolder(this, session).apply {
                    holders.add(this)
                }
            }
        }
    }

    /**
     * Validates the passenger inputs through every created ViewHolder.
     *
     * @return `true` if the inputs are valid, `false` otherwise or when no ViewHolder has been created.
     */
    fun checkAllInputValid(): Boolean {
        // Every created holder is validated. The result is false before any holder exists,
        // for example while the list is empty.
        return if (holders.isEmpty()) false else holders.map { it.checkAllInputValid() }.all { it }
    }

    /**
     * Returns the view type of the item at the specified position.
     * If there are more than one items in the list, it returns `ITEM_TYPE_BUTTON`, otherwise `ITEM_TYPE_DEFAULT`.
     *
     * @param position The position of the item in the list.
     * @return The view type of the item.
     */
    override fun getItemViewType(position: Int): Int {
        // The type depends on the list size, not on the position, so all rows share one type. With
        // 3 passengers every row is 1; with 1 passenger it is 0. Growing the list from one
        // passenger to two changes the type of every row.
        return if (items.size > 1) {
            ITEM_TYPE_BUTTON  // If there are more than 1 items, show the item with a button
        } else {
            ITEM_TYPE_DEFAULT  // If there's only 1 item, show the default item
        }
    }
}
