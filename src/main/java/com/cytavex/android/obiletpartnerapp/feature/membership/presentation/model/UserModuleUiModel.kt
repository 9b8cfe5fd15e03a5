/*
 * Holds four nullable identifiers with no defaults, so callers must supply each one.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.model

data class UserModuleUiModel(
    val id: Int?,
    val moduleId: String?,
    val partnerId: Int?,
    val userId: Int?
)
