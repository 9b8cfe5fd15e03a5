/*
 * Wraps an optional BankCardUiModel payment; a no-argument instance holds null.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.model

data class PaymentUiModel(
    val payment: BankCardUiModel? = null
)
