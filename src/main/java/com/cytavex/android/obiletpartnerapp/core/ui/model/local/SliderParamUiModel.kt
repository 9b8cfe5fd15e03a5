/*
 * Immutable data class of five optional strings, all null by default, including name, nameUpper
 * and url.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.model.local

data class SliderParamUiModel(
    val name: String? = null,
    val nameUpper: String? = null,
    val img: String? = null,
    val des: String? = null,
    val url: String? = null
)
