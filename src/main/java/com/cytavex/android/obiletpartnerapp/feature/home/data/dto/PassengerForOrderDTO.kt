/*
 * Holds one passenger's seat number, gender flag and price, which Gson maps to hyphenated JSON
 * keys.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

import com.google.gson.annotations.SerializedName

data class PassengerForOrderDTO(

    @SerializedName("seat-number") val seatNumber: Int? = null,
    @SerializedName("gender") val gender: Boolean? = null,
    @SerializedName("price") val price: Double? = null,
)
