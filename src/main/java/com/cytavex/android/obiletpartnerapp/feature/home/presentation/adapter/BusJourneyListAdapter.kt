package com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.core.ui.adapter.CytavexRecyclerViewAdapter
import com.cytavex.android.obiletpartnerapp.core.ui.holder.CytavexViewHolder
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.PassengerUiModel
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexRecyclerView
import com.cytavex.android.obiletpartnerapp.databinding.ItemBusJourneyListBinding
import com.cytavex.android.obiletpartnerapp.databinding.ItemBusJourneyListWithMessageBinding
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.viewholder.BusJourneyListViewHolder
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.viewholder.BusJourneyListWithMessageViewHolder
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.SeatSelectionDetailInfoArgs
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.local.BusJourneyListUiModel

/**
 * Adapter class responsible for displaying a list of bus journeys.
 *
 * This adapter handles two types of view items:
 * - Bus journey list items.
 * - Bus journey list items along with a message.
 *
 * The adapter passes the session to its view holders and declares an interface for opening bus alert dialogs.
 *
 * @param cytavexRecyclerView The custom RecyclerView to be used in the adapter.
 * @param session The current session, passed on to the view holders.
 * @param onClickBusJourney The callback function that is invoked when a bus journey item is clicked.
 */
class BusJourneyListAdapter(
    cytavexRecyclerView: CytavexRecyclerView,
    private val session: CytavexSession,
    private val onClickBusJourney: (args: SeatSelectionDetailInfoArgs) -> Unit
) :
    CytavexRecyclerViewAdapter<BusJourneyListUiModel, CytavexViewHolder<BusJourneyListUiModel>>(
        cytavexRecyclerView
    ) {


    // The listener for creating a bus alert dialog.
    private var createBusAlertDialogListener: CreateBusAlertDialogListener? = null

    /**
     * Creates a ViewHolder for the respective view type (bus journey list or bus journey list with message).
     *
     * @param parent The parent ViewGroup that will host the ViewHolder.
     * @param viewType The type of view to create, which can either be a bus journey list item or a bus journey list item with a message.
     * @return A ViewHolder for the respective item type.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CytavexViewHolder<BusJourneyListUiModel> {
        // getItemViewType returns 0 unless isExpanded is true; any other view type value falls
        // through to the message layout.
        if (viewType == 0) {  // Check if the view type is for a normal journey list item
            val dataBinding = ItemBusJourneyListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            // The listener reference is handed over at creation time, so holders built before a
            // later change keep the value they were given.
            return BusJourneyListViewHolder(dataBinding, session,onClickBusJourney).apply {
                createBusAlertDialogListener = this@BusJourneyListAdapter.createBusAlertDialogListener
            }
        } else {  // Handle the case where the view type is for a journey list item with a message
            val dataBinding = ItemBusJourneyListWithMessageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return BusJourneyListWithMessageViewHolder(
                dataBinding, session,onClickBusJourney
            ).apply {
                createBusAlertDialogListener = this@BusJourneyListAdapter.createBusAlertDialogListener
            }
        }
    }

    /**
     * Updates an item in the adapter at a specific position.
     *
     * @param index The index of the item to be updated.
     * @param updatedItem The updated bus journey item.
     */
    fun updateItem(index: Int, updatedItem: BusJourneyListUiModel) {
        // An index outside the list, including any index on an empty list or a negative one, is
        // ignored without throwing. The item is only replaced here; no change notification is sent
        // in this method.
        if (index in 0 until items.size) {
            items[index] = updatedItem
        }
    }

    /**
     * Interface for the callback when the seat selection is confirmed.
     */
    interface SeatSelectionConfirmListener {
        fun onConfirm(passengerList: List<PassengerUiModel>)
    }

    /**
     * Interface for the callback to create a bus alert dialog.
     */
    interface CreateBusAlertDialogListener {
        fun open(position: Int)
    }

    /**
     * Determines the view type of an item at a specific position.
     * If the item should be shown with a message (based on `isExpanded`), returns `1`; otherwise, returns `0`.
     *
     * @param position The position of the item.
     * @return The view type of the item (`0` for normal, `1` for item with a message).
     */
    override fun getItemViewType(position: Int): Int {
        // isExpanded is nullable and null counts as not expanded, so null or false gives type 0
        // and only true gives type 1.
        return if (getItem(position).isExpanded == true) 1 else 0
    }
}
