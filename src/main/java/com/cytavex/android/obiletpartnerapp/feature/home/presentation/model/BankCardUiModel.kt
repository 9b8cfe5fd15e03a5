/*
 * Groups four optional card fields as nullable strings, each defaulting to null.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.model

data class BankCardUiModel(
    val number: String? = null,
    val securityCode: String? = null,
    val type: String? = null,
    val expiration: String? = null
)
