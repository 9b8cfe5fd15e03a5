/*
 * Lays out one text label per string given to setItems and spreads them across the full width with
 * a horizontal ConstraintLayout chain. Each call with a non-empty list removes the old labels and
 * rebuilds them. The colour from setTextColor is only read during that rebuild, so it must be set
 * before setItems to affect the labels. CHAIN_SPREAD_INSIDE pins the first and last label to the
 * parent edges and shares the leftover space between the gaps.
 */
package com.cytavex.android.obiletpartnerapp.core.util.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.cytavex.android.obiletpartnerapp.R

class CytavexCalendarWeekDayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until setItems. An empty list is stored but does not trigger a rebuild, so the
     * old labels stay on screen.
     */
    private var items: List<String>? = null

    /**
     * Holds a colour resource id, not a colour value; it is resolved with ContextCompat for each
     * label during the rebuild.
     */
    private var textColorRes: Int = R.color.text_color

    private fun onApply() {
        // Holds every label id in order; with one item both slots hold that label's id.
        val ids = IntArray(maxOf(2, items?.size ?: 0))
        val constraintSet = ConstraintSet()

        // The labels of an earlier setItems are replaced, not added to.
        removeAllViews()
        // Cloned after the old children are removed, so the set starts from the emptied layout
        // instead of carrying stale label constraints.
        constraintSet.clone(this)

        items?.let { items ->
            items.forEachIndexed { index, item ->
                val textView = CytavexTextView(ContextThemeWrapper(context, R.style.CytavexTextView_Roboto)).apply {
                    TextViewCompat.setTextAppearance(this, R.style.CalendarViewTextAppearance_MonthLabel)
                    // Generated ids are needed because every ConstraintSet call below addresses
                    // the label by id.
                    id = View.generateViewId()
                    setTextColor(ContextCompat.getColor(context, textColorRes))
                    text = item
                }

                addView(textView)
                ids[index] = textView.id

                constraintSet.clear(textView.id)

                constraintSet.constrainWidth(textView.id, ConstraintSet.WRAP_CONTENT)
                constraintSet.constrainHeight(textView.id, ConstraintSet.WRAP_CONTENT)

                if (index == 0) {
                    constraintSet.connect(textView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0)
                }

                // For seven items index 6 writes ids[6], which index 6 already filled. For a
                // single item it writes ids[1], so the chain gets two entries.
                if (index == items.size - 1) {
                    ids[ids.size - 1] = textView.id
                    constraintSet.connect(textView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
                }
            }

            //Tell all the views to connect to their neighbor
            for (i in 0 until childCount - 1) {
                // Uses childCount, so every label is linked to its neighbours.
                constraintSet.connect(getChildAt(i).id, ConstraintSet.RIGHT, getChildAt(i + 1).id, ConstraintSet.LEFT, 0)
                // The link runs both ways between each neighbouring pair; seven labels give i =
                // 0..5, so six pairs.
                constraintSet.connect(getChildAt(i + 1).id, ConstraintSet.LEFT, getChildAt(i).id, ConstraintSet.RIGHT, 0)
            }

            //Now create the chain, its pretty easy
            constraintSet.createHorizontalChain(
                ConstraintSet.PARENT_ID,
                ConstraintSet.LEFT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT,
                ids,
                null,
                ConstraintSet.CHAIN_SPREAD_INSIDE
            )
        }
        //Apply ConstraintSet
        constraintSet.applyTo(this)
    }

    fun setItems(items: List<String>) {
        this.items = items

        if (items.isNotEmpty()) {
            onApply()
        }
    }

    fun setTextColor(@ColorRes textColorRes: Int) {
        this.textColorRes = textColorRes
    }
}
