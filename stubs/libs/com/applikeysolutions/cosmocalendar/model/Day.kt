/*
 * Stand-in for the CosmoCalendar library (com.applikeysolutions.cosmocalendar), which no registry
 * here serves. Written from the app's calls only: one calendar day.
 */
package com.applikeysolutions.cosmocalendar.model

import java.util.Calendar

/**
 * A calendar day (year, month, day of month); the time of the given calendar is dropped.
 */
class Day(calendar: Calendar) {

    val calendar: Calendar = (calendar.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private val key: Int
        get() = calendar.get(Calendar.YEAR) * 10000 + calendar.get(Calendar.MONTH) * 100 + calendar.get(Calendar.DAY_OF_MONTH)

    /** Negative, zero or positive as this day is before, the same as or after the other. */
    operator fun compareTo(other: Day): Int = key.compareTo(other.key)

    override fun equals(other: Any?): Boolean = other is Day && other.key == key

    override fun hashCode(): Int = key
}
