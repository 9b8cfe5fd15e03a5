/*
 * Wraps a single nullable id that defaults to null when omitted.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.model

data class SendForgetPasswordResponseUiModel(
    val id: String? = null
)
