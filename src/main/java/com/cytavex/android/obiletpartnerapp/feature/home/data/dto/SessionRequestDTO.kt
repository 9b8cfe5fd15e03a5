/*
 * Session request body nesting application details; type defaults to zero and connection accepts
 * any value Gson can serialize.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

import com.google.gson.annotations.SerializedName

data class SessionRequestDTO(
    @SerializedName("type") val type: Int = 0,
    @SerializedName("connection") val connection: Any? = null,
    @SerializedName("application") val application: SessionApplicationDTO? = null
)
