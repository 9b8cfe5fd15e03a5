/*
 * Maps a purchase request DTO to its UI model, copying order code and URI and sending the method
 * through the injected MethodMapper.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.PurchaseRequestModelDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.PurchaseRequestModelUiModel
import javax.inject.Inject

class PurchaseRequestModelMapper @Inject constructor(
    private val methodMapper: MethodMapper
) : BaseMapper<PurchaseRequestModelDTO, PurchaseRequestModelUiModel> {

    override fun mapToUiModel(model: PurchaseRequestModelDTO?): PurchaseRequestModelUiModel? {
        return model?.let { dto ->
            PurchaseRequestModelUiModel(
                method = dto.method?.let { methodMapper.mapToUiModel(it) },
                orderCode = dto.orderCode,
                uri = dto.uri
            )
        }
    }
}
