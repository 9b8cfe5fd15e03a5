/*
 * Immutable model pairing an optional base string with an optional list of ImgParamUiModel
 * entries.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.model.local

data class SysParamUiModel(
    val base: String? = null,
    val img: List<ImgParamUiModel>? = null
)
