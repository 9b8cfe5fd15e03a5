/*
 * Stand-in for the recyclerview-flexibledivider library (com.yqritc.recyclerviewflexibledivider),
 * which no registry here serves. Written from the app's calls only: the part the horizontal and
 * vertical dividers share.
 */
package com.yqritc.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a divider after each item (not after the last one unless asked), in the given colour or
 * drawable, size and margins. Without a colour or drawable the divider is light gray; without a
 * size it is the drawable's own size, else 1dp.
 */
abstract class FlexibleDividerDecoration(builder: Builder<*>) : RecyclerView.ItemDecoration() {

    /** Returns true to hide the divider of the item at this position. */
    fun interface VisibilityProvider {
        fun shouldHideDivider(position: Int, parent: RecyclerView): Boolean
    }

    protected val drawable: Drawable? =
        builder.drawableRes?.let { ContextCompat.getDrawable(builder.context, it) }
    protected val paint: Paint = Paint().apply {
        color = builder.colorRes?.let { ContextCompat.getColor(builder.context, it) } ?: Color.LTGRAY
    }
    protected val sizePx: Int? = builder.sizeRes?.let { builder.context.resources.getDimensionPixelSize(it) }
    protected val defaultSize: Int = (builder.context.resources.displayMetrics.density).toInt().coerceAtLeast(1)
    private val showLastDivider = builder.showLastDivider
    private val visibilityProvider = builder.visibilityProvider

    /** The divider's thickness for this decoration's direction. */
    protected abstract fun dividerSize(): Int

    /** Where the divider after this child goes. */
    protected abstract fun dividerBounds(parent: RecyclerView, child: View): Rect

    /** Makes room for the divider after the item. */
    protected abstract fun setOffset(outRect: Rect, size: Int)

    private fun isShown(position: Int, parent: RecyclerView): Boolean {
        if (position == RecyclerView.NO_POSITION) return false
        val itemCount = parent.adapter?.itemCount ?: 0
        if (!showLastDivider && position >= itemCount - 1) return false
        return visibilityProvider?.shouldHideDivider(position, parent) != true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, 0)
        if (isShown(parent.getChildAdapterPosition(view), parent)) setOffset(outRect, dividerSize())
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (!isShown(parent.getChildAdapterPosition(child), parent)) continue
            val bounds = dividerBounds(parent, child)
            if (drawable != null) {
                drawable.bounds = bounds
                drawable.draw(canvas)
            } else {
                canvas.drawRect(bounds, paint)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    abstract class Builder<T : Builder<T>>(internal val context: Context) {
        internal var colorRes: Int? = null
        internal var drawableRes: Int? = null
        internal var sizeRes: Int? = null
        internal var showLastDivider = false
        internal var visibilityProvider: VisibilityProvider? = null

        fun colorResId(colorRes: Int): T {
            this.colorRes = colorRes
            return this as T
        }

        fun drawable(drawableRes: Int): T {
            this.drawableRes = drawableRes
            return this as T
        }

        fun sizeResId(sizeRes: Int): T {
            this.sizeRes = sizeRes
            return this as T
        }

        fun showLastDivider(): T {
            showLastDivider = true
            return this as T
        }

        fun visibilityProvider(provider: VisibilityProvider): T {
            visibilityProvider = provider
            return this as T
        }
    }
}
