/*
 * Immutable model that wraps a DataParamUiModel payload with optional error, message, code and ver
 * fields, all null by default.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.model.local

data class ParameterUiModel(
    val error: Boolean? = null,
    val message: String? = null,
    val code: String? = null,
    val ver: String? = null,
    val data: DataParamUiModel? = null
)
