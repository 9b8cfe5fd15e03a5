/*
 * Gson-mapped token record with the same keys as RegisterResponseDTO; only "record-id" needs
 * SerializedName, while the others bind by property name.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.data.dto

import com.google.gson.annotations.SerializedName

data class TokenDTO(
    val data: String?,
    val expiration: String?,
    @SerializedName("record-id")
    val recordId: Int?,
    val type: String?
)
