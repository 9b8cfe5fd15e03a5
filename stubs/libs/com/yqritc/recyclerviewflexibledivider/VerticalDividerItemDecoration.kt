/*
 * Stand-in for the recyclerview-flexibledivider library (com.yqritc.recyclerviewflexibledivider),
 * which no registry here serves. Written from the app's calls only: a line to the right of each
 * item of a horizontal list, inset by a top and a bottom margin.
 */
package com.yqritc.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalDividerItemDecoration private constructor(builder: Builder) : FlexibleDividerDecoration(builder) {

    private val topMargin = builder.topMarginRes?.let { builder.context.resources.getDimensionPixelSize(it) } ?: 0
    private val bottomMargin = builder.bottomMarginRes?.let { builder.context.resources.getDimensionPixelSize(it) } ?: 0

    override fun dividerSize(): Int =
        sizePx ?: drawable?.intrinsicWidth?.takeIf { it > 0 } ?: defaultSize

    override fun dividerBounds(parent: RecyclerView, child: View): Rect {
        val params = child.layoutParams as RecyclerView.LayoutParams
        val left = child.right + params.rightMargin + child.translationX.toInt()
        return Rect(
            left,
            parent.paddingTop + topMargin,
            left + dividerSize(),
            parent.height - parent.paddingBottom - bottomMargin
        )
    }

    override fun setOffset(outRect: Rect, size: Int) {
        outRect.right = size
    }

    class Builder(context: Context) : FlexibleDividerDecoration.Builder<VerticalDividerItemDecoration.Builder>(context) {
        internal var topMarginRes: Int? = null
        internal var bottomMarginRes: Int? = null

        /** Dimension resources for the top and bottom insets. */
        fun marginResId(topMarginRes: Int, bottomMarginRes: Int): Builder {
            this.topMarginRes = topMarginRes
            this.bottomMarginRes = bottomMarginRes
            return this
        }

        fun build() = VerticalDividerItemDecoration(this)
    }
}
