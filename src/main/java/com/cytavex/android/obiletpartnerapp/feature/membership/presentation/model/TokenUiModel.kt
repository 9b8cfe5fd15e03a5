/*
 * Holds nullable token fields with no defaults, so every constructor call must pass all four.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.model

data class TokenUiModel(
    val data: String?,
    val expiration: String?,
    val recordId: Int?,
    val type: String?
)
