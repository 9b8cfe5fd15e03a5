/*
 * Converts a partner settings transfer object into the settings UI model by copying every field
 * across under the same name, with no conversion or defaulting of any value. A null input yields a
 * null result, so callers must handle the absence of settings themselves.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.PartnerSettingsDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.PartnerSettingsUiModel
import javax.inject.Inject

/**
 * Has no dependencies, so the injected constructor takes nothing; it fulfils the BaseMapper
 * contract for the partner settings pair of types.
 */
class PartnerSettingsMapper @Inject constructor() :
    BaseMapper<PartnerSettingsDTO, PartnerSettingsUiModel> {

    override fun mapToUiModel(model: PartnerSettingsDTO?): PartnerSettingsUiModel? {
        // The safe call with let makes the whole result null when the DTO is null; otherwise
        // whatever each DTO field holds, including null, is handed to the UI model unchanged, so
        // no flag or text gets a fallback value here.
        return model?.let { dto ->
            PartnerSettingsUiModel(
                sendWebReservationSmsContent = dto.sendWebReservationSmsContent,
                webWayStationDisplayName = dto.webWayStationDisplayName,
                defaultWebOrigin = dto.defaultWebOrigin,
                canApplyWebDiscountCode = dto.canApplyWebDiscountCode,
                canWebRefund = dto.canWebRefund,
                sendWebPurchaseSms = dto.sendWebPurchaseSms,
                defaultWebDestination = dto.defaultWebDestination,
                applyWebMaxFemalePassenger = dto.applyWebMaxFemalePassenger,
                canWebReserve = dto.canWebReserve,
                canUseWebOpenTicketWithoutSubscription = dto.canUseWebOpenTicketWithoutSubscription,
                showWebService = dto.showWebService,
                webSubscriptionPhoneVerificationRequired = dto.webSubscriptionPhoneVerificationRequired,
                sendWebPurchaseSmsContent = dto.sendWebPurchaseSmsContent,
                webRefundDepartureOffset = dto.webRefundDepartureOffset,
                enableHesCode = dto.enableHesCode,
                defaultWebSubscriptionDiscountRate = dto.defaultWebSubscriptionDiscountRate,
                webGovIdRequired = dto.webGovIdRequired,
                applyWebMaxSeatCount = dto.applyWebMaxSeatCount,
                canWebOpen = dto.canWebOpen,
                hesCodeIsRequired = dto.hesCodeIsRequired,
                applyWebMaxReservationCount = dto.applyWebMaxReservationCount,
                sendWebReservationSms = dto.sendWebReservationSms,
                webOrderDescriptionDisplayName = dto.webOrderDescriptionDisplayName
            )
        }
    }
}
