/*
 * Gson request body pairing a journey id with the passengers to order for.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

import com.google.gson.annotations.SerializedName

data class OrderRequestDTO(
    @SerializedName("journey-id") val id: String? = null,
    val passengers: List<PassengerForOrderDTO> = listOf()
)
