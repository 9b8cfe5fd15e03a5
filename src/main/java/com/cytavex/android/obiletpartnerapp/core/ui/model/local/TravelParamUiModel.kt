/*
 * Immutable data class of five optional strings, all null by default; des300 and des150 are
 * separate independent fields.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.model.local

data class TravelParamUiModel(
    val name: String? = null,
    val nameUpper: String? = null,
    val des300: String? = null,
    val des150: String? = null,
    val url: String? = null
)
