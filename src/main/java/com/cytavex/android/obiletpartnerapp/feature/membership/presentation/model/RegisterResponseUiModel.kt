/*
 * Mirrors TokenUiModel's four fields, but each defaults to null so any may be omitted.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.model

data class RegisterResponseUiModel(
    val type: String? = null,
    val data: String? = null,
    val recordId: Int? = null,
    val expiration: String? = null
)
