/*
 * Bottom sheet calendar for picking one date, bounded by a maximum from the navigation args and by
 * a minimum that is the current time unless setMinimumDate was called. A tap stores the date and
 * formats a display string. After 400 ms it returns a copy of the incoming args, with both filled
 * in, as a navigation result, then navigates up. Tapping again within the delay cancels the
 * pending return. The close icon and any other dismissal cancel it too, after the string has been
 * brought up to date.
 */
package com.cytavex.android.obiletpartnerapp.core.util.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.applikeysolutions.cosmocalendar.model.Day
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.util.DateUtils
import com.cytavex.android.obiletpartnerapp.core.util.DisplayUtils
import com.cytavex.android.obiletpartnerapp.core.util.setNavigationResult
import com.cytavex.android.obiletpartnerapp.databinding.DialogDatePickerBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Sheet for picking one date; the choice is returned as a navigation result under
 * "cytavexDatePickerKey".
 */
@AndroidEntryPoint
class CytavexDatePickerBottomSheet :
    Hilt_CytavexDatePickerBottomSheet<DialogDatePickerBottomSheetBinding>(
        DialogDatePickerBottomSheetBinding::inflate
    ) {

    /**
     * Each field of the nullable args is applied only when present; an absent field keeps the
     * default above.
     */
    private val pickerArgs: CytavexDatePickerBottomSheetArgs by navArgs()

    private var minDate: Calendar? = null
    private var maxDate: Calendar? = null
    private var instantSearch = true
    private var selectedDateCalendar: Calendar? = null
    private var selectedDateString: String? = null
    private var isReturnDate = false

    /**
     * The pending delayed return. Only one is kept at a time, so rapid taps return just the last
     * date.
     */
    private var dismissJob: Job? = null

    /**
     * The last date passed to setDate. It serves as the fallback for the display string when
     * nothing was tapped.
     */
    private var initDate: Calendar? = null
    /**
     * Set by the close icon so onDismiss does not recompute the string a second time.
     */
    private var isDoneClicked = false

    override val defaultHeight: Int
        get() {
        // The sheet is sized to 55% of the screen height, e.g. 2000 px gives 1100 px.
        return (DisplayUtils.getScreenHeight(requireActivity()) * 0.55f).toInt()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pickerArgs.args?.maximumDate?.let {
            setMaximumDate(it)
        }

        pickerArgs.args?.isInstantSearchOn?.let {
            setInstantSearch(it)
        }

        pickerArgs.args?.selectedDate?.let {
            setDate(it)
        }
    }

    override fun onResume() {
        super.onResume()

        // Registered again on every resume, replacing the previous listener.
        binding.datePickerCalendarView.setDateSelectedListener {
            selectedDateCalendar = it

            if(instantSearch) {
                setDateSelected()
            } else {
                handleSelectedDate(it)
            }

            dismissJob?.cancel()

            // Return the selection after a short delay, then close the sheet
            dismissJob = CoroutineScope(Dispatchers.Main).launch {
                delay(400)

                setSelectedDateResult()

                this@CytavexDatePickerBottomSheet.findNavController().navigateUp()
            }
        }
    }

    private fun setSelectedDateResult() {
        // When args is null, the result bundle holds null under "selectedDate".
        val selectedDate = pickerArgs.args?.copy(
            selectedDate = selectedDateCalendar,
            selectedDateString = selectedDateString
        )
        setNavigationResult(key = "cytavexDatePickerKey", value = bundleOf("selectedDate" to selectedDate))
    }

    private fun setDateSelected() {
        // Falls back to initDate, so with no tap the string reflects the preselected date.
        handleSelectedDate(selectedDateCalendar ?: initDate)
    }

    override fun onDialogLoad(contentView: View) {
        createWeekDayLayout()

        binding.datePickerCalendarView.apply {
            setShowDaysOfWeek(false)
            setShowDaysOfWeekTitle(false)
            setDayTextAppearance(R.style.CalendarViewTextAppearance)
            setMonthTextAppearance(R.style.CalendarViewTextAppearance_MonthLabel)
        }
        binding.datePickerCalendarView.setOtherDayVisibility(false)

        // With no minimum set, the current time becomes the minimum, so days before today cannot
        // be chosen.
        minDate?.let { setMinimumDate(it) } ?: setMinimumDate(Calendar.getInstance())

        maxDate?.let { setMaximumDate(it) }

        // The initial selection is reapplied after the bounds are set.
        initDate?.let { setDate(it) }

        binding.datePickerCloseImageView.setOnClickListener {
            // The flag is set before dismiss() so the onDismiss path sees it.
            isDoneClicked = true
            setDateSelected()
            // A tap still waiting to be returned is returned now.
            if (dismissJob?.isActive == true) setSelectedDateResult()
            dismiss()
        }
    }

    /**
     * Touches binding, so it may only run once the view exists. It clears any selection before
     * marking the given day; null is ignored.
     */
    fun setDate(date: Calendar?) {
        date?.let {
            initDate = it
            binding.datePickerCalendarView.selectionManager.clearSelections()
            binding.datePickerCalendarView.selectionManager.toggleDay(Day(it))
        }
    }

    private fun handleSelectedDate(selectedDate: Calendar?) {
        selectedDate?.let {
            // The pattern gives a two-digit day, the full month name and the full weekday name.
            selectedDateString =
                DateUtils.dateToString(it.time, "dd MMMM EEEE")
        }
    }

    fun setMinimumDate(minimumDate: Calendar) {
        this.minDate = minimumDate
        binding.datePickerCalendarView.apply {
            // Setting both the enabled and the visible bound hides earlier months as well as
            // disabling their days.
            setEnableMinDate(minimumDate)
            setVisibleMinDate(minimumDate)
        }
    }

    fun setMaximumDate(maxDate: Calendar) {
        this.maxDate = maxDate
        binding.datePickerCalendarView.apply {
            setEnableMaxDate(maxDate)
            setVisibleMaxDate(maxDate)
        }
    }

    private fun createWeekDayLayout() {
        // Every entry of the array becomes one label in the week-day row, in array order.
        val weekDaysArray: List<String> = requireContext().resources.getStringArray(R.array.calendar_week_days).toList()

        binding.datePickerWeekDayConstraintLayout.setItems(weekDaysArray)
    }

    override fun dismiss() {
        super.dismiss()
        // Cancelling here stops a pending return from navigating up after the sheet has already
        // been closed.
        dismissJob?.cancel()
    }

    fun setInstantSearch(instantSearch: Boolean) {
        this.instantSearch = instantSearch
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reached when the sheet closes some other way after a tap. Only the string is refreshed
        // here; no result is written.
        if(!isDoneClicked && selectedDateCalendar != null) {
           setDateSelected()
        }
        dismissJob?.cancel()
        super.onDismiss(dialog)
    }
}
