/*
 * Converts a purchase order response DTO into its UI model, delegating the POS order to
 * PosOrderMapper and each passenger to PassengerMapper from the journey-details mapper package
 * while copying the remaining fields as they are.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout.PassengerMapper
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.PurchaseOrderResponseDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.PurchaseOrderResponseUiModel
import javax.inject.Inject

class PurchaseOrderResponseMapper @Inject constructor(
    private val posOrderMapper: PosOrderMapper,
    private val passengerMapper: PassengerMapper
) : BaseMapper<PurchaseOrderResponseDTO, PurchaseOrderResponseUiModel> {

    override fun mapToUiModel(model: PurchaseOrderResponseDTO?): PurchaseOrderResponseUiModel? {
        return model?.let { dto ->
            PurchaseOrderResponseUiModel(
                id = dto.id,
                posOrder = posOrderMapper.mapToUiModel(dto.posOrder),
                posCustomer = dto.posCustomer,
                payment = dto.payment,
                passengers = dto.passengers?.mapNotNull { passengerMapper.mapToUiModel(it) },
                successUri = dto.successUri,
                failUri = dto.failUri,
                totalPrice = dto.totalPrice,
                partnerId = dto.partnerId,
                showReservationButton = dto.showReservationButton
            )
        }
    }
}
