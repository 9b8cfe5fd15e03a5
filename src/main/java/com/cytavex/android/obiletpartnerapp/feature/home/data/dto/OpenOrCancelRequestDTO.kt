/*
 * Gson request body with a numeric id and the passengers, each identified only by id.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

import com.google.gson.annotations.SerializedName

data class OpenOrCancelRequestDTO (
    val id: Int = 0,
    @SerializedName("passengers") val pass: List<Pass> = listOf()
) {
    data class Pass (
        val id: Int = 0
    )
}
