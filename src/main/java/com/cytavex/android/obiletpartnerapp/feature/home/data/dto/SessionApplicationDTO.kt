/*
 * Application details nested in a session request: a version string and an equipment identifier,
 * both nullable.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

import com.google.gson.annotations.SerializedName

data class SessionApplicationDTO(
    @SerializedName("version") val version: String? = null,
    @SerializedName("equipment-id") val equipmentId: String? = null
)
