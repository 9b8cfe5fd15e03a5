package com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cytavex.android.obiletpartnerapp.core.ui.adapter.CytavexRecyclerViewAdapter
import com.cytavex.android.obiletpartnerapp.core.ui.holder.CytavexViewHolder
import com.cytavex.android.obiletpartnerapp.core.ui.model.local.FindBusStationUiModel
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexRecyclerView
import com.cytavex.android.obiletpartnerapp.databinding.ItemFindStationListBinding
import com.cytavex.android.obiletpartnerapp.databinding.ItemHeaderFindStationListBinding
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.viewholder.FindBusStationHeaderViewHolder
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.viewholder.FindBusStationViewHolder

/**
 * Adapter class responsible for managing the list of bus stations in the search functionality.
 * It is used in conjunction with a RecyclerView to display different types of items (default or header) in the list.
 *
 * @param cytavexRecyclerView The custom RecyclerView used in the adapter.
 */
class FindBusStationAdapter(
    cytavexRecyclerView: CytavexRecyclerView
) :
    CytavexRecyclerViewAdapter<FindBusStationUiModel, CytavexViewHolder<FindBusStationUiModel>>(
        cytavexRecyclerView
    ) {

    /**
     * These values must match what getItemViewType returns. onCreateViewHolder treats every value
     * other than VIEW_TYPE_DEFAULT as a header, so a new type added here also needs its own branch
     * there.
     */
    companion object {
        // Constants for the view types
        const val VIEW_TYPE_DEFAULT = 1  // Item type for default items
        const val VIEW_TYPE_HEADER = 2   // Item type for header items
    }

    /**
     * Creates a ViewHolder for the respective viewType.
     * Depending on the viewType (whether it's a default item or a header), it creates a different ViewHolder.
     *
     * @param parent The parent ViewGroup that will host the ViewHolder.
     * @param viewType The type of view to be created, which is either a default item or a header item.
     * @return A ViewHolder corresponding to the provided viewType.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CytavexViewHolder<FindBusStationUiModel> {
        return if (viewType == VIEW_TYPE_DEFAULT) {  // If it's a default item view type
            val dataBinding = ItemFindStationListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            FindBusStationViewHolder(dataBinding)  // Return the default ViewHolder
        } else {  // If it's a header view type
            val dataBinding = ItemHeaderFindStationListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            FindBusStationHeaderViewHolder(dataBinding)  // Return the header ViewHolder
        }
    }

    /**
     * Returns the view type of the item at the specified position.
     * If the item doesn't have a header, it returns `VIEW_TYPE_DEFAULT`, otherwise `VIEW_TYPE_HEADER`.
     *
     * @param position The position of the item in the list.
     * @return The view type of the item.
     */
    override fun getItemViewType(position: Int): Int {
        // A row counts as a header whenever header is non-null, whatever busStation holds.
        return if (getItem(position).header == null) {
            VIEW_TYPE_DEFAULT  // Return default view type if there's no header
        } else {
            VIEW_TYPE_HEADER  // Return header view type if there's a header
        }
    }

    /**
     * Defines the search condition for filtering items based on the search text.
     * It checks if the bus station's name contains the search text.
     *
     * @param model The model to compare against the search text.
     * @param searchText The text to search for within the bus station names.
     * @return `true` if the bus station's name contains the search text, `false` otherwise.
     */
    override fun searchCondition(model: FindBusStationUiModel, searchText: String): Boolean {
        // The comparison ignores case, so "sen" matches "Esenler". A null station or name never
        // matches. An empty search text matches every item whose name is non-null, because every
        // string contains "".
        return model.busStation?.name?.contains(searchText, true) ?: false  // Return true if the search text is found in the station name
    }
}
