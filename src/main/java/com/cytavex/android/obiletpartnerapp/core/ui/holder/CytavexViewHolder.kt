/*
 * RecyclerView holder base; subclasses fill the item view from one model in bindData.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class CytavexViewHolder<TModel>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bindData(model: TModel)
}
