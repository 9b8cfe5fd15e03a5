/*
 * Collects compile-time constants for seat selection: string codes for seat states, sun direction
 * and bus layout, integer seat view types, and keys for bundle entries.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.util

object SeatSelectionConstant {

    const val SEAT_TYPE_NONE = "None"
    const val SEAT_TYPE_AVAILABLE = "Available"
    const val SEAT_TYPE_AVAILABLE_M = "AvailableM"
    const val SEAT_TYPE_AVAILABLE_F = "AvailableF"
    const val SEAT_TYPE_DOOR = "Door"
    const val SEAT_TYPE_DRIVER = "Driver"
    const val SEAT_TYPE_TABLE = "Table"
    const val SEAT_TYPE_WC = "WC"
    const val SEAT_TYPE_TAKEN = "Taken"
    const val SEAT_TYPE_TAKEN_M = "TakenM"
    const val SEAT_TYPE_TAKEN_F = "TakenF"
    const val SEAT_TYPE_PREPARED_M = "PreparedM"
    const val SEAT_TYPE_PREPARED_F = "PreparedF"

    /**
     * SUN_DIRECTION_NONE and SEAT_TYPE_NONE share the value "None", so a bare "None" string does
     * not show which group it belongs to.
     */
    const val SUN_DIRECTION_NONE = "None"
    const val SUN_DIRECTION_LEFT = "Left"
    const val SUN_DIRECTION_RIGHT = "Right"

    /**
     * The layout codes are the literal strings "2+1" and "2+2", so an exact comparison needs the
     * plus sign and no spaces.
     */
    const val BUS_TYPE_SINGLE_SEAT = "2+1"
    const val BUS_TYPE_DOUBLE_SEAT = "2+2"

    const val SEAT_VIEW_TYPE_DEFAULT = 0
    const val SEAT_VIEW_TYPE_FRONT = 1
    const val SEAT_VIEW_TYPE_BACK = 2
    const val SEAT_VIEW_TYPE_UPSTAIRS_FRONT = 3

    /**
     * Keys must stay distinct, since putting an existing key into a Bundle replaces the earlier
     * value.
     */
    const val BUNDLE_KEY_IS_BUS_FEATURES = "isBusFeatures"
    const val BUNDLE_KEY_BUS_STOPS = "busStops"
    const val BUNDLE_KEY_BUS_FEATURES = "busFeatures"
}
