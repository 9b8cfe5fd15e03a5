/*
 * Holds a user's profile for the home screen as an immutable value. Every field is nullable and
 * defaults to null, so callers can fill only some fields by name.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.model

/**
 * fullName is its own field, not built from firstName and lastName, so the three can disagree.
 */
data class UserUiModel(
    val id: Int? = null,
    val partnerId: Int? = null,
    val customerTypeId: Int? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val fullName: String? = null,
    val gender: Boolean? = null,
    val birthday: String? = null,
    val email: String? = null,
    val phone: Long? = null,
    val nationality: String? = null,
    val language: String? = null,
    val govId: Long? = null,
    val preferences: Int? = null,
    val source: String? = null,
    val creationTime: String? = null,
    val isActive: Boolean? = null,
    val passportNumber: String? = null
)
