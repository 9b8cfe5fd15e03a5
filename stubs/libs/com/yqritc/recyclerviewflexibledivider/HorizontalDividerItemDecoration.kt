/*
 * Stand-in for the recyclerview-flexibledivider library (com.yqritc.recyclerviewflexibledivider),
 * which no registry here serves. Written from the app's calls only: a line below each item of a
 * vertical list, inset by a left and a right margin.
 */
package com.yqritc.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalDividerItemDecoration private constructor(builder: Builder) : FlexibleDividerDecoration(builder) {

    private val leftMargin = builder.leftMarginRes?.let { builder.context.resources.getDimensionPixelSize(it) } ?: 0
    private val rightMargin = builder.rightMarginRes?.let { builder.context.resources.getDimensionPixelSize(it) } ?: 0

    override fun dividerSize(): Int =
        sizePx ?: drawable?.intrinsicHeight?.takeIf { it > 0 } ?: defaultSize

    override fun dividerBounds(parent: RecyclerView, child: View): Rect {
        val params = child.layoutParams as RecyclerView.LayoutParams
        val top = child.bottom + params.bottomMargin + child.translationY.toInt()
        return Rect(
            parent.paddingLeft + leftMargin,
            top,
            parent.width - parent.paddingRight - rightMargin,
            top + dividerSize()
        )
    }

    override fun setOffset(outRect: Rect, size: Int) {
        outRect.bottom = size
    }

    class Builder(context: Context) : FlexibleDividerDecoration.Builder<HorizontalDividerItemDecoration.Builder>(context) {
        internal var leftMarginRes: Int? = null
        internal var rightMarginRes: Int? = null

        /** Dimension resources for the left and right insets. */
        fun marginResId(leftMarginRes: Int, rightMarginRes: Int): Builder {
            this.leftMarginRes = leftMarginRes
            this.rightMarginRes = rightMarginRes
            return this
        }

        fun build() = HorizontalDividerItemDecoration(this)
    }
}
