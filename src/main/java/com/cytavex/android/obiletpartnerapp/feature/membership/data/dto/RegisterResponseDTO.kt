/*
 * Gson-mapped payload that login and memberNew return inside CytavexResponseModel; every field is
 * nullable and stays null when its JSON key is absent.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.data.dto

import com.google.gson.annotations.SerializedName

data class RegisterResponseDTO(
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("data")
    val data: String? = null,

    @SerializedName("record-id")
    val recordId: Int? = null,

    @SerializedName("expiration")
    val expiration: String? = null,
)
