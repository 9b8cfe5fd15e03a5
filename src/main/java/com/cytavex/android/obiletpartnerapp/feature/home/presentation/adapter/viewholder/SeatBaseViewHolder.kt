/*
 * Draws seat cells for the rows of a bus seat map and wires up their clicks. Each subclass maps a
 * cell's column to one text view in adjustLayout and calls adjustViews. adjustViews fills the view
 * with the seat number, then picks the taken, prepared, available or empty style from the cell's
 * type and selectionType. Each visible style installs a click listener that reports the cell, a
 * flag, the view and the adapter position to seatClickListener, which is the state shared with the
 * adapter.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.viewholder

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.ui.holder.CytavexViewHolder
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.SeatModelUiModel
import com.cytavex.android.obiletpartnerapp.core.util.StringUtils
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexTextView
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.SeatListViewAdapter
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.local.SeatSelectionUiModel

abstract class SeatBaseViewHolder(itemView: View) :
    CytavexViewHolder<SeatSelectionUiModel>(itemView) {

    abstract fun adjustLayout(cell: SeatModelUiModel)

    /**
     * The listener is read when a seat is tapped, not at bind time, so it may be set after
     * binding. While it is null, taps on seats do nothing.
     */
    var seatClickListener: SeatListViewAdapter.SeatClickListener? = null

    private val context = itemView.context

    protected fun adjustViews(cell: SeatModelUiModel, seatTextView: CytavexTextView) {
        // Seat 0 marks a gap in the row. A null seat is not 0, so it reaches the !! below and
        // throws. setViewsAsFill runs before the style branch so that a reused view drops the
        // white text and old listener of an earlier style.
        if (cell.seat == 0) setViewsAsEmpty(seatTextView)
        else {
            setViewsAsFill(cell.seat!!, seatTextView)

            // The branches are checked in order, so a taken type wins over a prepared
            // selectionType: type TakenM with selectionType PreparedF draws as taken. The !! on
            // type is reached only when no taken or prepared case matched. Any type other than the
            // three available ones hides the seat.
            when {
                cell.type == "TakenF" -> {
                    setViewsAsTaken(cell, seatTextView, true)
                }
                cell.type == "TakenM" || cell.type == "Taken" -> {
                    setViewsAsTaken(cell, seatTextView, false)
                }
                !StringUtils.nullOrEmpty(cell.selectionType) && cell.selectionType == "PreparedF" -> {
                    setViewsAsPrepared(cell, seatTextView, true)
                }
                !StringUtils.nullOrEmpty(cell.selectionType) && cell.selectionType == "PreparedM" -> {
                    setViewsAsPrepared(cell, seatTextView, false)
                }
                isSeatAvailable(cell.type!!) -> {
                    setViewsAsDefault(cell, seatTextView)
                }
                else -> {
                    setViewsAsEmpty(seatTextView)
                }
            }
        }
    }

    /**
     * INVISIBLE keeps the view's space, so the other columns of the row stay in place. Clearing
     * the listener stops taps on the hidden slot.
     */
    private fun setViewsAsEmpty(seatTextView: CytavexTextView) {
        seatTextView.text = ""
        seatTextView.visibility = View.INVISIBLE
        seatTextView.setOnClickListener(null)
    }

    private fun setViewsAsFill(seatNumber: Int, seatTextView: CytavexTextView) {
        seatTextView.text = seatNumber.toString()
        seatTextView.visibility = View.VISIBLE
        seatTextView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
        seatTextView.setOnClickListener(null)
    }

    /**
     * Removing the tint clears the green that setViewsAsPrepared may have left on a reused view.
     */
    private fun setViewsAsDefault(cell: SeatModelUiModel, seatTextView: CytavexTextView) {
        seatTextView.setBackgroundResource(R.drawable.ic_bos_koltuk)
        ViewCompat.setBackgroundTintList(seatTextView, null)
        seatTextView.setOnClickListener {
            seatClickListener?.let { seatClickListener ->
                val coordinates = IntArray(2)
                seatTextView.getLocationOnScreen(coordinates)
                seatClickListener.onClicked(
                    cell, true, seatTextView, adapterPosition
                )
            }
        }
    }

    private fun setViewsAsTaken(
        cell: SeatModelUiModel,
        seatTextView: CytavexTextView,
        isFemaleOrMale: Boolean
    ) {
        // true picks ic_dolu_koltuk_kadin and false picks ic_dolu_koltuk_erkek. adjustViews passes
        // true only for TakenF.
        seatTextView.setBackgroundResource(
            if (isFemaleOrMale) R.drawable.ic_dolu_koltuk_kadin
            else R.drawable.ic_dolu_koltuk_erkek
        )
        ViewCompat.setBackgroundTintList(seatTextView, null)
        seatTextView.setOnClickListener {
            seatClickListener?.let { seatClickListener ->
                val coordinates = IntArray(2)
                seatTextView.getLocationOnScreen(coordinates)
                seatClickListener.onClicked(
                    cell, true, seatTextView, adapterPosition
                )
            }
        }
    }

    /**
     * Uses the same ic_bos_koltuk drawable as an available seat, tinted green with white text.
     * Unlike the default and taken styles, taps here pass false as the second argument.
     */
    private fun setViewsAsPrepared(
        cell: SeatModelUiModel,
        seatTextView: CytavexTextView,
        isFemaleOrMale: Boolean
    ) {
        seatTextView.setTextColor(ContextCompat.getColor(context, R.color.text_color_white))
        seatTextView.setBackgroundResource(R.drawable.ic_bos_koltuk)
        ViewCompat.setBackgroundTintList(
            seatTextView,
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_color_green))
        )
        seatTextView.setOnClickListener {
            seatClickListener?.let { seatClickListener ->
                val coordinates = IntArray(2)
                seatTextView.getLocationOnScreen(coordinates)
                seatClickListener.onClicked(
                    cell, false, seatTextView, adapterPosition
                )
            }
        }
    }

    /**
     * Matches exactly and case-sensitively on the three available types. Any other type falls to
     * the else branch in adjustViews and hides the seat.
     */
    private fun isSeatAvailable(cellType: String): Boolean {
        return cellType == "Available" || cellType == "AvailableF" || cellType == "AvailableM"
    }
}
