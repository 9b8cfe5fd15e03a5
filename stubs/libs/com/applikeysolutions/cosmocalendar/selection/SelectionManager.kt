/*
 * Stand-in for the CosmoCalendar library (com.applikeysolutions.cosmocalendar), which no registry
 * here serves. Written from the app's calls only: the calendar's selected days.
 */
package com.applikeysolutions.cosmocalendar.selection

import com.applikeysolutions.cosmocalendar.model.Day

/**
 * The selected days of a CalendarView; every change redraws the calendar through onChanged.
 */
class SelectionManager(private val onChanged: () -> Unit) {

    private val selectedDays = mutableSetOf<Day>()

    fun clearSelections() {
        selectedDays.clear()
        onChanged()
    }

    /** Selects the day, or unselects it when it is already selected. */
    fun toggleDay(day: Day) {
        if (!selectedDays.remove(day)) selectedDays.add(day)
        onChanged()
    }

    fun isDaySelected(day: Day): Boolean = day in selectedDays
}
