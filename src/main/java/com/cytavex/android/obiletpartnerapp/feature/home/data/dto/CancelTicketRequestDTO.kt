/*
 * Pairs a nullable integer seat price with a nullable passenger id string.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

data class CancelTicketRequestDTO(
    val seatPrice: Int? = null,
    val passengerId: String? = null,
)
