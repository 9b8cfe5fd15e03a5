/*
 * Immutable wrapper holding at most one TravelParamUiModel, which defaults to null.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.model.local

data class TravelUiModel(
    val travel: TravelParamUiModel? = null
)
