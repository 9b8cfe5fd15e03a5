/*
 * Wraps one optional method string, null by default, as a UI model.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.model

data class MethodUiModel(
    val method: String? = null
)
