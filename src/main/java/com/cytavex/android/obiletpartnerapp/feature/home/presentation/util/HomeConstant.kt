/*
 * Holds the keys for passing location and date results between home screens, plus the query format
 * for the web view URL.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.util

object HomeConstant {
    const val FIND_BUS_LOCATION_KEY = "findBusLocationKey"
    const val CYTAVEX_DATE_PICKER_KEY = "cytavexDatePickerKey"
    const val SELECTED_DATE = "selectedDate"
    const val SELECTED_BUS_LOCATION = "selectedBusLocation"
    /**
     * The String.format arguments fill, in order, from, to, date, then two more strings appended
     * directly after the date.
     */
    const val WEB_VIEW_URL_FORMAT = "?iframemode=1&from=%s&to=%s&date=%s%s%s"
    const val IS_FROM_WHERE_LOCATION = "isFromWhereLocation"
}
