/*
 * Holds the network layer's string constants. These are server status names, timeout key names,
 * relative endpoint paths, ticket state names, payment URL templates and dotted method names. Each
 * one is a compile-time constant, except the vehicle-status URL, which comes from BuildConfig.
 */
package com.cytavex.android.obiletpartnerapp.core.network.util

import com.cytavex.android.obiletpartnerapp.BuildConfig

object ApiConstant {
    /**
     * Status names. FIRST_USER_LOGIN below is a path, not a status, and it uses the membership/
     * prefix where the others use web/.
     */
    const val STATUS_UNKNOWN = "Unknown"
    const val STATUS_SUCCESS = "Success"
    const val STATUS_USER_PERMISSION_ERROR = "UserPermissionError"
    const val STATUS_EMPTY_FLIGHT_JOURNEY_LIST = "EmptyFlightJourneyList"
    const val STATUS_LOGIN_EXPIRED = "LoginExpired"
    const val FIRST_USER_LOGIN = "membership/userlogin"

    /**
     * Each timeout name has itself as its value, so it can serve as a key. None of them holds a
     * duration.
     */
    const val READ_TIMEOUT = "READ_TIMEOUT"

    const val WRITE_TIMEOUT = "WRITE_TIMEOUT"

    const val CONNECT_TIMEOUT = "CONNECT_TIMEOUT"

    const val CUSTOM_TIMEOUT = "CUSTOM_TIMEOUT"

    /**
     * Relative paths, most of them under web/. SESSION_ENDPOINT sits under client/ instead.
     */
    const val PARAMETERS_ENDPOINT = "web/GetPartnerWebSettings"
    const val SESSION_ENDPOINT = "client/getsession"

    const val PREPARE_ORDER = "web/PrepareOrder"
    const val PURCHASE = "web/purchase"
    const val PURCHASE_STATUS = "web/purchasestatus"
    /**
     * A full URL, not a relative path like its neighbours: the vehicle-status setting.
     */
    const val GET_VEHICLE_STATUS = BuildConfig.VEHICLE_STATUS_URL
    const val BUS_ROUTES = "web/getroutes"
    const val BUS_STATIONS = "web/getstations"
    const val BUS_JOURNEYS = "web/getjourneys"
    const val GET_CUSTOMER = "web/getcustomeruser"
    const val GET_CUSTOMER_TICKETS = "web/getcustomertickets"
    const val GET_JOURNEYS_SINCE_LAST_THREE_DAYS = "web/GetJourneysSinceLastThreeDays"
    const val UPDATE_CUSTOMER = "web/UpdateCustomerUser"
    const val DEACTIVATE_CUSTOMER = "web/DeactivateCustomer"
    const val BUS_JOURNEY_SEATS =  "web/getjourneyseats"
    const val SEARCH_ORDER =  "web/searchorder"
    const val LOGIN = "web/customerlogin"
    const val REGISTER_CUSTOMER = "web/registercustomer"
    const val CANCEL_TICKET = "web/RefundPassengers"
    const val OPEN_TICKET = "web/OpenPassengers"
    const val PURCHASE_WITH_OPENED_TICKET = "web/PurchaseWithOpenPassenger"
    const val CANCEL_MEMBERSHIP = "web/CancelMembership"

    /**
     * Ticket state names. CANCELLED's value is PurchaseRefunded, so match on the value, not on the
     * constant's name.
     */
    const val OPEN = "Open"
    const val PURCHASED = "Purchased"
    const val CANCELLED = "PurchaseRefunded"

    /**
     * Both templates hold {{partnerCode}} and {{ordercode}} placeholders, and both must be
     * replaced before the URL can be used. Unlike the paths above, each is a full URL.
     */
    const val COMPLETE_PURCHASE ="https://{{partnerCode}}.partner.example/Payment/CompletePurchase/{{ordercode}}"
    const val PURCHASE_3D_URL = "https://{{partnerCode}}.partner.example/Payment/PurchaseProcessStatus/{{ordercode}}"

    /**
     * Dotted method names, grouped by resource: tickets, routes, stations, journeys and members.
     * They are separate from the web/ paths above.
     */
    const val TICKETS_NEW = "tickets.new"
    const val ROUTE_LIST = "routes.list"
    const val STATION_LIST = "stations.list"
    const val JOURNEY_LIST = "journeys.list"
    const val JOURNEY_SEATS = "journeys.seats"
    const val TICKET_BY_PNR = "tickets.bypnr"
    const val TICKET_FIND = "tickets.find"
    const val TICKET_CANCEL = "tickets.cancel"
    const val MEMBER_VALID = "members.valid"
    const val MEMBER_NEW = "members.new"
    const val MEMBER_UPDATE = "members.update"
    const val MEMBER_BY_ID = "members.byid"
    const val FIND_BY_MAIL = "members.byemail"
    const val MEMBER_SET_PASSWORD = "members.setpassword"
    const val SEND_FORGOT_PASS = "members.sendpasswordsms"
    const val MEMBER_TICKETS_LIST = "members.purchase.list"
    const val MEMBER_PURCHASE_NEW = "members.purchase.new"

    /**
     * Held as a String, so it must be parsed before it can be used as a number.
     */
    const val BUS_CHANNEL_TIMEOUT = "120000"
}
