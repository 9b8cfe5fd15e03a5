/*
 * Immutable holder of three optional image strings, keyed jpg, png and svg, each null by default.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.model.local

data class ImgParamUiModel(
    val jpg: String? = null,
    val png: String? = null,
    val svg: String? = null
)
