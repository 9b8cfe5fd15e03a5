/*
 * Holds a partner's settings as Gson reads them from JSON, one nullable String property for each
 * key. Nothing here parses or checks values, so flags, counts, rates and offsets reach callers as
 * raw text, and each caller must convert and validate them itself.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

import com.google.gson.annotations.SerializedName

data class PartnerSettingsDTO(
    @SerializedName("SendWebReservationSMSContent") val sendWebReservationSmsContent: String? = null,
    @SerializedName("WebWayStationDisplayName") val webWayStationDisplayName: String? = null,
    @SerializedName("DefaultWebOrigin") val defaultWebOrigin: String? = null,
    @SerializedName("CanApplyWebDiscountCode") val canApplyWebDiscountCode: String? = null,
    @SerializedName("CanWebRefund") val canWebRefund: String? = null,
    @SerializedName("SendWebPurchaseSMS") val sendWebPurchaseSms: String? = null,
    @SerializedName("DefaultWebDestination") val defaultWebDestination: String? = null,
    @SerializedName("ApplyWebMaxFemalePassenger") val applyWebMaxFemalePassenger: String? = null,
    @SerializedName("CanWebReserve") val canWebReserve: String? = null,
    @SerializedName("CanUseWebOpenTicketWithoutSubscription") val canUseWebOpenTicketWithoutSubscription: String? = null,
    @SerializedName("ShowWebService") val showWebService: String? = null,
    @SerializedName("WebSubscriptionPhoneVerificationRequired") val webSubscriptionPhoneVerificationRequired: String? = null,
    @SerializedName("SendWebPurchaseSMSContent") val sendWebPurchaseSmsContent: String? = null,
    @SerializedName("WebRefundDepartureOffset") val webRefundDepartureOffset: String? = null,
    @SerializedName("EnableHESCode") val enableHesCode: String? = null,
    @SerializedName("DefaultWebSubscriptionDiscountRate") val defaultWebSubscriptionDiscountRate: String? = null,
    @SerializedName("WebGovIdRequired") val webGovIdRequired: String? = null,
    @SerializedName("ApplyWebMaxSeatCount") val applyWebMaxSeatCount: String? = null,
    @SerializedName("CanWebOpen") val canWebOpen: String? = null,
    @SerializedName("HESCodeIsRequired") val hesCodeIsRequired: String? = null,
    @SerializedName("ApplyWebMaxReservationCount") val applyWebMaxReservationCount: String? = null,
    @SerializedName("SendWebReservationSMS") val sendWebReservationSms: String? = null,
    @SerializedName("WebOrderDescriptionDisplayName") val webOrderDescriptionDisplayName: String? = null
)
