/*
 * Holds the integer codes for filter kinds and for each kind's option values, plus the bundle key
 * under which a filter kind is passed.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.util

object FilterConstant {

    /**
     * The filter type stored under this key is one of the FILTER_TYPE codes below, which run from
     * 0 to 16 with no two alike.
     */
    const val BUNDLE_FILTER_TYPE = "bundleFilterType"

    //Filter types
    const val FILTER_TYPE_TIME_ZONE = 0
    const val FILTER_TYPE_PARTNER = 1
    const val FILTER_TYPE_DEPARTURE_STATION = 2
    const val FILTER_TYPE_ARRIVAL_STATION = 3
    const val FILTER_TYPE_BUS_TYPE = 4
    const val FILTER_TYPE_BUS_FEATURE = 5
    const val FILTER_TYPE_ORDER = 6
    const val FILTER_TYPE_STATION = 7
    const val FILTER_TYPE_JOURNEY_DETAIL = 8
    const val FILTER_TYPE_AIRLINE = 9
    const val FILTER_TYPE_DEPARTURE_AIRPORT = 10
    const val FILTER_TYPE_ARRIVAL_AIRPORT = 11
    const val FILTER_TYPE_AIRPORT = 12
    const val FILTER_TYPE_JOURNEY_PRICE = 13
    const val FILTER_TYPE_DIRECT_FLIGHT = 14
    const val FILTER_TYPE_DEPARTURE_TIME_ZONE = 15
    const val FILTER_TYPE_ARRIVAL_TIME_ZONE = 16

    //FILTER_TYPE_DEPARTURE_TIME_ZONE; FILTER_TYPE_ARRIVAL_TIME_ZONE
    const val TIME_ZONE_NONE = 0
    const val TIME_ZONE_TOWARDS_MORNING = 1
    const val TIME_ZONE_MORNING = 2
    const val TIME_ZONE_MIDDAY = 3
    const val TIME_ZONE_EVENING = 4
    const val TIME_ZONE_CONNECTED_NIGHT = 5

    //FILTER_TYPE_BUS_TYPE
    const val BUS_TYPE_NONE = 0
    const val BUS_TYPE_2_1 = 1
    const val BUS_TYPE_2_2 = 2

    //FILTER_TYPE_ORDER;
    const val ORDER_TYPE_NONE = 0
    const val ORDER_TYPE_BY_PRICE = 1
    const val ORDER_TYPE_BY_TIME = 2
    const val ORDER_TYPE_BY_DURATION = 3
    /**
     * The expanded and collapsed codes reuse 0 and 1, which are also order-type codes, so the two
     * groups cannot share one field.
     */
    const val ORDER_STATE_EXPANDED = 0
    const val ORDER_STATE_COLLAPSED = 1
}
