/*
 * Inflates the tooltip layout into itself, keeps the title view and wires the two gender buttons
 * to the listener. setClickedCell rewrites the title from the tapped seat's value. A tap before
 * any listener is set is dropped.
 */
package com.cytavex.android.obiletpartnerapp.core.util.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.SeatModelUiModel

/**
 * Gender picker shown over the seat map after an available seat is tapped. It names the seat and
 * reports the chosen gender (male = true) to the listener set last.
 */
class CytavexSeatSelectionTooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var genderSelectionListener: GenderSelectionListener? = null
    private val titleTextView: CytavexTextView

    /**
     * Construction fails with a null error if the layout lacks any of the three ids looked up
     * here.
     */
    init {
        inflate(context, R.layout.layout_seat_selection_tooltip, this)
        titleTextView = findViewById(R.id.seat_selection_tooltip_title_textView)
        findViewById<View>(R.id.seat_selection_tooltip_male_button).setOnClickListener {
            genderSelectionListener?.onSelected(true)
        }
        findViewById<View>(R.id.seat_selection_tooltip_female_button).setOnClickListener {
            genderSelectionListener?.onSelected(false)
        }
    }

    /**
     * Replaces any earlier listener, so only the latest one is called.
     */
    fun setGenderSelectionListener(genderSelectionListener: GenderSelectionListener) {
        this.genderSelectionListener = genderSelectionListener
    }

    fun setClickedCell(clickedCell: SeatModelUiModel) {
        // The seat value fills the string resource's placeholder; e.g. seat 12 appears as "12" in
        // the title.
        titleTextView.text = context.getString(R.string.seat_selection_tooltip_title, clickedCell.seat.toString())
    }

    interface GenderSelectionListener {
        fun onSelected(isMale: Boolean)
    }
}
