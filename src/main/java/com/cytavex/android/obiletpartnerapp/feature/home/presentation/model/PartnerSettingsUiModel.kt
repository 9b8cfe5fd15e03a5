/*
 * Carries a partner's web-sales settings to the home presentation layer as a plain value holder
 * with no logic of its own.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.model

/**
 * Every field is a nullable String defaulting to null, so callers can build an instance from just
 * the named values they have. Being a data class, it gets value-based equals, hashCode and copy.
 * Flag-like fields stay text, so turning them into yes/no values is left to whoever reads them.
 */
data class PartnerSettingsUiModel(
    val sendWebReservationSmsContent: String? = null,
    val webWayStationDisplayName: String? = null,
    val defaultWebOrigin: String? = null,
    val canApplyWebDiscountCode: String? = null,
    val canWebRefund: String? = null,
    val sendWebPurchaseSms: String? = null,
    val defaultWebDestination: String? = null,
    val applyWebMaxFemalePassenger: String? = null,
    val canWebReserve: String? = null,
    val canUseWebOpenTicketWithoutSubscription: String? = null,
    val showWebService: String? = null,
    val webSubscriptionPhoneVerificationRequired: String? = null,
    val sendWebPurchaseSmsContent: String? = null,
    val webRefundDepartureOffset: String? = null,
    val enableHesCode: String? = null,
    val defaultWebSubscriptionDiscountRate: String? = null,
    val webGovIdRequired: String? = null,
    val applyWebMaxSeatCount: String? = null,
    val canWebOpen: String? = null,
    val hesCodeIsRequired: String? = null,
    val applyWebMaxReservationCount: String? = null,
    val sendWebReservationSms: String? = null,
    val webOrderDescriptionDisplayName: String? = null
)
