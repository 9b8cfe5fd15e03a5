/*
 * Wraps a features DTO's single feature1 value in a FeaturesUiModel, and a null DTO maps to null.
 * JourneyListParamResponseMapper calls this to convert a journey's features.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.mapper

import com.cytavex.android.obiletpartnerapp.core.ui.mapper.base.BaseMapper
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.FeaturesDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.FeaturesUiModel
import javax.inject.Inject

class FeaturesMapper @Inject constructor() : BaseMapper<FeaturesDTO, FeaturesUiModel> {
    override fun mapToUiModel(model: FeaturesDTO?): FeaturesUiModel? = model?.run {
        FeaturesUiModel(
            feature1 = feature1
        )
    }

}
