/*
 * Bundles parameter models. Each list defaults to null, so a missing list differs from an empty
 * one.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.model.local

data class DataParamUiModel(
    val sys: SysParamUiModel? = null,
    val slider: List<SliderParamUiModel>? = null,
    val travel: List<TravelParamUiModel>? = null,
    val corporate: List<CorporateParamUiModel>? = null
)
