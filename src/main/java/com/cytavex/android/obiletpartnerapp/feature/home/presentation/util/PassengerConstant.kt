/*
 * Holds shared string keys for passenger categories, integer codes for passenger-count warnings,
 * and one key named passengerCriteria.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.util

object PassengerConstant {

    const val PASSENGER_TYPE_ADULT = "adult"
    const val PASSENGER_TYPE_STUDENT = "student"
    const val PASSENGER_TYPE_ELDERLY = "elderly"
    const val PASSENGER_TYPE_HANDICAPPED = "handicapped"
    const val PASSENGER_TYPE_VETERAN = "veteran"
    const val PASSENGER_TYPE_INFANT = "infant"
    const val PASSENGER_TYPE_CHILD = "child"

    /**
     * The warning codes are distinct integers from 0 to 4 but are not declared in numeric order,
     * so match them by name rather than by their declaration order.
     */
    const val PASSENGER_TYPE_WARNING_NONE = 0
    const val PASSENGER_TYPE_WARNING_MIN_COUNT = 3
    const val PASSENGER_TYPE_WARNING_ZERO = 1
    const val PASSENGER_TYPE_WARNING_MAX_COUNT = 2
    const val PASSENGER_TYPE_WARNING_INFANT_COUNT = 4

    const val PASSENGER_CRITERIA = "passengerCriteria"
}
