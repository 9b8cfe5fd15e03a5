/*
 * Session identifiers read from the hyphenated session-id and device-id JSON keys, both nullable.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

import com.google.gson.annotations.SerializedName

data class SessionDTO(
    @SerializedName("session-id") val sessionId: String? = null,
    @SerializedName("device-id") val deviceId: String? = null
)
