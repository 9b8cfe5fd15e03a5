/*
 * A base RecyclerView adapter that keeps models in a mutable list and binds each row through the
 * holder's bindData. It wires the click, long-click and selection listeners again on every bind.
 * Selection is tracked as one position: a tap records it and marks the previously selected row
 * changed, and onBindViewHolder marks a row selected when its position matches. Subclasses supply
 * onCreateViewHolder and may override searchCondition. getFilter hands out a SearchFilter created
 * on first use.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.adapter

import android.view.LayoutInflater
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.cytavex.android.obiletpartnerapp.core.ui.holder.CytavexViewHolder
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexRecyclerView
import com.cytavex.android.obiletpartnerapp.core.util.widget.SearchFilter

/**
 * items is a val, but setItems changes its contents. A list passed in here is shared with the
 * caller, not copied.
 */
abstract class CytavexRecyclerViewAdapter<TModel, TViewHolder : CytavexViewHolder<TModel>>(recyclerView: CytavexRecyclerView, val items: MutableList<TModel> = mutableListOf<TModel>()) : CytavexRecyclerView.Adapter<TViewHolder>(recyclerView), Filterable {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(recyclerView.context)

    private val searchFilter by lazy {
        SearchFilter(this) { _, _ -> false }
    }

    private var onItemClickListener: OnItemClickListener? = null
    private var onItemLongClickListener: OnItemLongClickListener? = null
    private var onItemSelectedListener: OnItemSelectedListener<TModel>? = null

    /**
     * isSelectable gates all selection handling. When it is false, taps neither set nor clear
     * itemView.isSelected.
     */
    private var isSelectable = false

    private var selectedPosition = RecyclerView.NO_POSITION

    private var topPadding = 0

    override fun onBindViewHolder(holder: TViewHolder, position: Int) {
        val itemView = holder.itemView

        if (isSelectable) {
            // This is set on every bind because recycled views still carry the previous row's
            // selected state.
            itemView.isSelected = holder.adapterPosition == selectedPosition
        }

        onItemClickListener?.let { listener ->
            itemView.setOnClickListener {
                handleSelectedItem(holder)
                listener.onItemClick(holder.adapterPosition)
            }
        }

        // A View keeps only one click listener, so when both listeners are registered this one
        // replaces the one above and onItemClick never fires.
        onItemSelectedListener?.let { listener ->
            itemView.setOnClickListener {
                handleSelectedItem(holder)
                // getItem is read at click time, so the model matches the row's position at that
                // moment, not at bind.
                listener.onItemSelected(holder.adapterPosition, getItem(holder.adapterPosition))
            }
        }

        onItemLongClickListener?.let { listener ->
            itemView.setOnLongClickListener {
                listener.onItemLongClick(holder.adapterPosition)
                // Returning false leaves the long press unconsumed, so Android may also deliver a
                // normal click when the finger lifts.
                false
            }
        }

        // getOrNull skips binding when position is past the end of the list, and the holder keeps
        // its old content.
        items.getOrNull(position)?.let { model ->
            holder.bindData(model)
        }
    }

    override fun getFilter(): Filter {
        return searchFilter
    }

    /**
     * Example: row 2 is selected and row 5 is tapped. Row 2 is marked changed, row 5 is set
     * selected at once, and selectedPosition becomes 5. When row 2 rebinds, its position no longer
     * matches, so it is drawn unselected.
     */
    private fun handleSelectedItem(holder: TViewHolder) {
        if (isSelectable) {
            if (selectedPosition != RecyclerView.NO_POSITION) {

                notifyItemChanged(selectedPosition)
            }

            holder.itemView.isSelected = true
            selectedPosition = holder.absoluteAdapterPosition
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    open fun searchCondition(model: TModel, searchText: String) : Boolean {
        return false
    }

    fun getItem(position: Int): TModel {
        return items[position]
    }

    /**
     * Refills the existing list with only the non-null entries instead of replacing it. A null
     * argument leaves the adapter empty.
     */
    fun setItems(items: List<TModel>?) {
        this.items.clear()

        items?.let { list -> this.items.addAll(list.filterNotNull().toMutableList()) }

        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener) {
        onItemLongClickListener = listener
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener<TModel>) {
        onItemSelectedListener = listener
    }

    fun setSelectable(selectable: Boolean) {
        isSelectable = selectable
    }

    /**
     * Only stores the index and requests no redraw, so rows already on screen keep their state
     * until they rebind.
     */
    fun setSelect(position: Int) {
        selectedPosition = position
    }


    /**
     * Stored for subclasses, which read it through getEmptyDataSetTopPadding. Nothing in this
     * class applies it.
     */
    fun setEmptyDataSetTopPadding(topPadding: Int) {
        this.topPadding = topPadding
    }

    protected fun getEmptyDataSetTopPadding() : Int {
        return topPadding
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(position: Int)
    }

    interface OnItemSelectedListener<TModel> {
        fun onItemSelected(position: Int, model: TModel?)
    }
}
