/*
 * Copies a method DTO's single method value into a MethodUiModel. A null DTO yields null, because
 * the constructor call runs only inside the safe-call run block.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.MethodDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.MethodUiModel
import javax.inject.Inject

class MethodMapper @Inject constructor() : BaseMapper<MethodDTO, MethodUiModel> {
    override fun mapToUiModel(model: MethodDTO?): MethodUiModel? = model?.run {
        MethodUiModel(
            method = method
        )
    }

}
