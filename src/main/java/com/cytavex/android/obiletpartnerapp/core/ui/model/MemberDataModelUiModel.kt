/*
 * Holds a member's profile, point balances and status flags for display, and is built by the
 * member mapper.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.model

data class MemberDataModelUiModel(
    val id: Long = 0L,
    val firstName: String? = null,
    val lastName: String? = null,
    val gender: String? = null,
    val email: String? = null,
    val password: String? = null,
    val phone: String? = null,
    val nationality: String? = null,
    val identityNo: String? = null,
    val totalPointBalance: Double? = null,
    val pointBalance: Double? = null,
    val isValid: Boolean? = null,
    val success: Boolean? = null,
    val refundIn: Int? = null
)
