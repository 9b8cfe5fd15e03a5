/*
 * Date pattern strings in the letter syntax of Java date formatters, plus one key string; MMMM and
 * EEEE print full month and weekday names that depend on the locale.
 */
package com.cytavex.android.obiletpartnerapp.core.util.constant

object DateConstant {
    const val API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    const val DISPLAY_DATE_FORMAT = "dd.MM.yyyy"
    const val DISPLAY_HOUR_FORMAT = "HH:mm"
    const val DISPLAY_PICKER_DATE_FORMAT = "dd MMMM yyyy"
    const val DISPLAY_PICKER_SHOW_DATE_FORMAT = "dd MMMM yyyy"

    const val PICKER_SHOW_DATE_FORMAT = "dd MMMM EEEE"
    const val PICKER_SHOW_SHORT_DATE_FORMAT = "dd MMMM EEE"

    const val SHORT_DATE_FORMAT = "MM/yyyy"

    const val YEAR_PRE_FIX = "20"

    /**
     * Only y, M and d are pattern letters here, so the time part is always printed literally as
     * midnight; the next pattern does the same with 03:00:00.
     */
    const val DATE_FORMAT_SEARCH_TODAY = "yyyy-MM-dd'T'00:00:00"
    const val DATE_FORMAT_SEARCH_TOMORROW = "yyyy-MM-dd'T'03:00:00"
    const val IS_RETURN_DATE = "is_return_date"
}
