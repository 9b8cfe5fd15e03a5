/*
 * Holds an id plus old and new password strings, each defaulting to null.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.model

data class ChangePasswordResponseUiModel(
    val id: String? = null,
    val oldPassword: String? = null,
    val newPassword: String? = null

)
