/*
 * Collects the fields of a new member request; all are optional except gender, which defaults to
 * false, and nationality, which defaults to "TR".
 */
package com.cytavex.android.obiletpartnerapp.core.ui.model

data class MemberNewRequestUiModel(
    val email: String? = null,
    val fullName: String? = null,
    val gender: Boolean = false,
    val firstName: String? = null,
    val lastName: String? = null,
    val password: String? = null,
    val phone: Long? = null,
    val govId: Long? = null,
    val nationality: String = "TR"
)
