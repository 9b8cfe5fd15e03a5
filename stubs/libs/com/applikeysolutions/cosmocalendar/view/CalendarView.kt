/*
 * Stand-in for the CosmoCalendar library (com.applikeysolutions.cosmocalendar), which no registry
 * here serves. Written from the app's calls only: a scrolling list of month grids that shows the
 * days between the visible min and max dates, lets the days between the enabled min and max dates
 * be tapped, and reports the tapped date.
 */
package com.applikeysolutions.cosmocalendar.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.applikeysolutions.cosmocalendar.model.Day
import com.applikeysolutions.cosmocalendar.selection.SelectionManager
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Month calendar; weeks start on Monday. Each day cell carries its Day as tag.
 */
class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val selectionManager = SelectionManager { monthAdapter.notifyDataSetChanged() }

    private var enableMinDate: Day? = null
    private var enableMaxDate: Day? = null
    private var visibleMinDate: Day? = null
    private var visibleMaxDate: Day? = null
    private var showDaysOfWeek = true
    private var otherDayVisible = true
    private var dayTextAppearance = 0
    private var monthTextAppearance = 0
    private var dateSelectedListener: ((Calendar) -> Unit)? = null

    private val monthAdapter = MonthAdapter()
    private var months: List<Calendar> = emptyList()
    private val weekDaysTitle: LinearLayout
    private val selectionColor: Int

    init {
        orientation = VERTICAL
        val typedValue = TypedValue()
        selectionColor =
            if (context.theme.resolveAttribute(android.R.attr.colorPrimary, typedValue, true) &&
                typedValue.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT
            ) typedValue.data else Color.parseColor("#0D47A1")

        weekDaysTitle = createWeekDaysRow()
        addView(weekDaysTitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(
            RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = monthAdapter
            },
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
        updateMonths()
    }

    fun setDateSelectedListener(listener: (Calendar) -> Unit) {
        dateSelectedListener = listener
    }

    /** Shows or hides the week-day row above each month. */
    fun setShowDaysOfWeek(show: Boolean) {
        showDaysOfWeek = show
        monthAdapter.notifyDataSetChanged()
    }

    /** Shows or hides the week-day row above the whole calendar. */
    fun setShowDaysOfWeekTitle(show: Boolean) {
        weekDaysTitle.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Whether a month's grid also shows the days of the months before and after it. */
    fun setOtherDayVisibility(visible: Boolean) {
        otherDayVisible = visible
        monthAdapter.notifyDataSetChanged()
    }

    fun setDayTextAppearance(styleRes: Int) {
        dayTextAppearance = styleRes
        monthAdapter.notifyDataSetChanged()
    }

    fun setMonthTextAppearance(styleRes: Int) {
        monthTextAppearance = styleRes
        monthAdapter.notifyDataSetChanged()
    }

    /** Days before this one can't be picked. */
    fun setEnableMinDate(calendar: Calendar) {
        enableMinDate = Day(calendar)
        updateMonths()
    }

    /** Days after this one can't be picked. */
    fun setEnableMaxDate(calendar: Calendar) {
        enableMaxDate = Day(calendar)
        updateMonths()
    }

    /** Months and days before this one are not shown. */
    fun setVisibleMinDate(calendar: Calendar) {
        visibleMinDate = Day(calendar)
        updateMonths()
    }

    /** Months and days after this one are not shown. */
    fun setVisibleMaxDate(calendar: Calendar) {
        visibleMaxDate = Day(calendar)
        updateMonths()
    }

    /**
     * The months from the first shown day's to the last shown day's; without limits, a year from
     * today.
     */
    private fun updateMonths() {
        val first = (visibleMinDate ?: enableMinDate ?: Day(Calendar.getInstance())).calendar
        val last = (visibleMaxDate ?: enableMaxDate)?.calendar
            ?: (first.clone() as Calendar).apply { add(Calendar.MONTH, 11) }
        val month = (first.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        val list = mutableListOf<Calendar>()
        while (month.get(Calendar.YEAR) * 12 + month.get(Calendar.MONTH) <=
            last.get(Calendar.YEAR) * 12 + last.get(Calendar.MONTH)
        ) {
            list.add(month.clone() as Calendar)
            month.add(Calendar.MONTH, 1)
        }
        months = list
        monthAdapter.notifyDataSetChanged()
    }

    private fun isInRange(day: Day, min: Day?, max: Day?) =
        (min == null || day >= min) && (max == null || day <= max)

    /**
     * This stub always keeps exactly one selected day, because every tap clears the selection
     * before toggling the tapped day. CosmoCalendar instead lets the app choose the selection
     * type, including multiple days or a range.
     */
    private fun onDayClicked(day: Day) {
        selectionManager.clearSelections()
        selectionManager.toggleDay(day)
        dateSelectedListener?.invoke(day.calendar.clone() as Calendar)
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    private fun createWeekDaysRow(): LinearLayout {
        val names = DateFormatSymbols.getInstance().shortWeekdays
        return LinearLayout(context).apply {
            orientation = HORIZONTAL
            for (weekDay in WEEK_DAYS) {
                addView(TextView(context).apply {
                    gravity = Gravity.CENTER
                    text = names[weekDay]
                }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
        }
    }

    private inner class MonthHolder(val root: LinearLayout) : RecyclerView.ViewHolder(root) {
        val label = TextView(context).apply {
            setPadding(dp(8), dp(12), dp(8), dp(8))
        }
        val weekDays = createWeekDaysRow()
        /** Day text colours when no day text appearance is set. */
        val plainDayColors = label.textColors
        val weeks = List(6) { LinearLayout(context).apply { orientation = HORIZONTAL } }
        val cells = weeks.flatMap { week ->
            List(7) {
                val cell = TextView(context).apply {
                    gravity = Gravity.CENTER
                    setOnClickListener { view -> (view.tag as? Day)?.let { onDayClicked(it) } }
                }
                week.addView(FrameLayout(context).apply {
                    addView(cell, FrameLayout.LayoutParams(dp(36), dp(36), Gravity.CENTER))
                }, LayoutParams(0, dp(40), 1f))
                cell
            }
        }

        init {
            root.addView(label)
            root.addView(weekDays, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            weeks.forEach { root.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
        }

        fun bind(month: Calendar) {
            label.text = SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(month.time)
            if (monthTextAppearance != 0) TextViewCompat.setTextAppearance(label, monthTextAppearance)
            weekDays.visibility = if (showDaysOfWeek) View.VISIBLE else View.GONE

            // The grid starts on the Monday on or before the 1st.
            val offset = (month.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7
            val weekCount = (offset + month.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7
            weeks.forEachIndexed { index, week -> week.visibility = if (index < weekCount) View.VISIBLE else View.GONE }

            val date = (month.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -offset) }
            cells.forEach { cell ->
                bindDay(cell, Day(date), date.get(Calendar.MONTH) == month.get(Calendar.MONTH))
                date.add(Calendar.DAY_OF_MONTH, 1)
            }
        }

        private fun bindDay(cell: TextView, day: Day, isInMonth: Boolean) {
            if (dayTextAppearance != 0) TextViewCompat.setTextAppearance(cell, dayTextAppearance)
            else cell.setTextColor(plainDayColors)
            cell.background = null
            val isShown = (isInMonth || otherDayVisible) && isInRange(day, visibleMinDate, visibleMaxDate)
            if (!isShown) {
                cell.text = ""
                cell.tag = null
                cell.isClickable = false
                return
            }
            val isEnabled = isInMonth && isInRange(day, enableMinDate, enableMaxDate)
            cell.text = day.calendar.get(Calendar.DAY_OF_MONTH).toString()
            cell.tag = if (isEnabled) day else null
            cell.isClickable = isEnabled
            cell.alpha = if (isEnabled) 1f else 0.35f
            if (isEnabled && selectionManager.isDaySelected(day)) {
                cell.background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(selectionColor)
                }
                cell.setTextColor(Color.WHITE)
            }
        }
    }

    private inner class MonthAdapter : RecyclerView.Adapter<MonthHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MonthHolder(
            LinearLayout(parent.context).apply {
                orientation = VERTICAL
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }
        )

        override fun onBindViewHolder(holder: MonthHolder, position: Int) = holder.bind(months[position])

        override fun getItemCount() = months.size
    }

    private companion object {
        val WEEK_DAYS = intArrayOf(
            Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY,
            Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY
        )
    }
}
