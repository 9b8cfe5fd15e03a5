package com.cytavex.android.obiletpartnerapp.feature.membership.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Sent inside CytavexRequestModel by sendForgetPass; the body carries only "id".
 */
data class SendForgetPasswordRequestDTO(
    @SerializedName("id")
    val id: String? = null,
)
