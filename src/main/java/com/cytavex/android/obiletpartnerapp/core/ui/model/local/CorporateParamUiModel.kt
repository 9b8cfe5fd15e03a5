/*
 * Immutable holder of corporate text and link values, all nullable and null by default.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.model.local

data class CorporateParamUiModel(
    val name: String? = null,
    val nameUpper: String? = null,
    val des300: String? = null,
    val des150: String? = null,
    val url: String? = null
)
