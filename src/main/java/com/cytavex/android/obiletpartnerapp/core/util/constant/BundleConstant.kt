/*
 * String keys and an integer request code, kept in one place so the sending and receiving sides
 * use the same values.
 */
package com.cytavex.android.obiletpartnerapp.core.util.constant

object BundleConstant {
    var IS_COMING_FROM_BUS_JOURNEY_LIST = "isComingFromBusJourneyList"
    var BUS_JOURNEY_LIST_REQ_CODE = 1
    var PASSENGER_LIST = "passengerList"
}
