/*
 * Carries one nullable email string, which is null when built with no arguments.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.model

data class FindMemberByMailResponseUiModel(
    val email: String? = null
)
