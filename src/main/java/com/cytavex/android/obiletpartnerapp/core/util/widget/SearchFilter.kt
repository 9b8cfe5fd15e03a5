package com.cytavex.android.obiletpartnerapp.core.util.widget

import android.widget.Filter
import com.cytavex.android.obiletpartnerapp.core.ui.adapter.CytavexRecyclerViewAdapter

/**
 * Filters an adapter's items by the search text: the items present at the first search are kept,
 * and each search shows those that meet the condition (all of them for an empty text).
 */
class SearchFilter<T>(
    private val adapter: CytavexRecyclerViewAdapter<T, *>,
    private val condition: (T, String) -> Boolean
) : Filter() {

    private var allItems: List<T>? = null

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val source = allItems ?: adapter.items.toList().also { allItems = it }
        val searchText = constraint?.toString().orEmpty()
        val filtered = if (searchText.isEmpty()) source else source.filter { condition(it, searchText) }
        return FilterResults().apply {
            values = filtered
            count = filtered.size
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        adapter.setItems(results?.values as? List<T>)
    }
}
