/*
 * Extends RecyclerView so that its Adapter base class can add divider decorations to the list it
 * was built with. Each helper configures a divider builder from the flexible-divider library and
 * hands the result to addItemDecoration. Margins, sizes and colours are passed as resource ids.
 * RecyclerView keeps every decoration added, so calling a helper twice, or calling two helpers,
 * draws stacked dividers.
 */
package com.cytavex.android.obiletpartnerapp.core.util.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.cytavex.android.obiletpartnerapp.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration

open class CytavexRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * Subclasses pass in the CytavexRecyclerView to decorate, and the divider helpers act on that
     * view, not on whatever view the adapter is later attached to.
     */
    abstract class Adapter<TViewHolder : RecyclerView.ViewHolder>(
        private val recyclerView: CytavexRecyclerView
    ) : RecyclerView.Adapter<TViewHolder>() {

        /**
         * margin is a dimension resource id applied to both the left and right ends of each
         * horizontal divider.
         */
        fun setDivider(margin: Int) {
            recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(recyclerView.context)
                    .marginResId(margin, margin)
                    .build()
            )
        }

        /**
         * Works like setDivider but for vertical dividers between columns, so the two margin
         * arguments apply to the top and bottom instead.
         */
        fun setVerticalDivider(margin: Int) {
            recyclerView.addItemDecoration(
                VerticalDividerItemDecoration.Builder(recyclerView.context)
                    .marginResId(margin, margin)
                    .build()
            )
        }

        fun setDivider(margin: Int, dividerRes: Int) {
            recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(recyclerView.context)
                    .marginResId(margin, margin)
                    .drawable(dividerRes)
                    .build()
            )
        }

        fun setDivider(margin: Int, dividerRes: Int, colorRes: Int) {
            recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(recyclerView.context)
                    .marginResId(margin, margin)
                    .colorResId(colorRes)
                    .build()
            )
        }

        /**
         * showLastDivider also draws a divider after the final item, which the helpers without it
         * leave out.
         */
        fun setDividerWithLastDivider(margin: Int, dividerRes: Int, colorRes: Int) {
            recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(recyclerView.context)
                    .marginResId(margin, margin)
                    .colorResId(colorRes)
                    .showLastDivider()
                    .build()
            )
        }

        fun setDividerWithLastDivider(margin: Int, size: Int, colorRes: Int, isStart: Boolean = false) {
            recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(recyclerView.context)
                    .marginResId(margin, margin)
                    .sizeResId(size)
                    .colorResId(colorRes)
                    .showLastDivider()
                    .build()
            )
        }

        fun setDividerWithLastDivider(margin: Int, colorRes: Int) {
            recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(recyclerView.context)
                    .marginResId(margin, margin)
                    .colorResId(colorRes)
                    .showLastDivider()
                    .build()
            )
        }

        /**
         * When isStart is true the second margin becomes R.dimen.spacing_none, so the divider
         * keeps its margin on one side only and runs to the edge on the other.
         */
        fun setDividerWithColor(margin: Int, colorRes: Int, isStart: Boolean = false) {
            recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(recyclerView.context)
                    .marginResId(margin, if (isStart) R.dimen.spacing_none else margin)
                    .colorResId(colorRes)
                    .build()
            )
        }

        fun setDividerWithColor(margin: Int, size: Int, colorRes: Int) {
            recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(recyclerView.context)
                    .marginResId(margin, margin)
                    .sizeResId(size)
                    .colorResId(colorRes)
                    .build()
            )
        }
        /**
         * The builder's setters return the same builder, so a showLastDivider applied only under
         * the condition still takes effect in the decoration built below.
         */
        fun setDividerWithColor(margin: Int, size: Int, colorRes: Int, isLastDividerVisible: Boolean) {
            val builder = HorizontalDividerItemDecoration.Builder(recyclerView.context)
                .marginResId(margin, margin)
                .sizeResId(size)
                .colorResId(colorRes)

            if (isLastDividerVisible) {
                builder.showLastDivider()
            }

            recyclerView.addItemDecoration(builder.build())
        }


        /**
         * The lambda is the library's visibility provider, where true hides an item's divider. For
         * startRange 3, items 0, 1 and 2 get no divider, and dividers begin at item 3.
         */
        fun setDividerWithRange(margin: Int, startRange: Int) {
            recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(recyclerView.context)
                    .marginResId(margin, margin)
                    .visibilityProvider { position, _ -> position < startRange }
                    .build()
            )
        }

        fun setDividerWithRange(margin: Int, startRange: Int, colorRes: Int) {
            recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(recyclerView.context)
                    .marginResId(margin, margin)
                    .colorResId(colorRes)
                    .visibilityProvider { position, _ -> position < startRange }
                    .build()
            )
        }
    }
}
