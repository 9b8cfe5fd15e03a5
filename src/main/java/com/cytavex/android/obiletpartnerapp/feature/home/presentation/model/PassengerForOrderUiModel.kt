/*
 * Carries one passenger's seat, gender flag and price, each defaulting to null.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.model

data class PassengerForOrderUiModel(
    val seatNumber: Int? = null,
    val gender: Boolean? = null,
    val price: Double? = null
)
