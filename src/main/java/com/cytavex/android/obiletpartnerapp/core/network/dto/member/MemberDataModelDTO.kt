package com.cytavex.android.obiletpartnerapp.core.network.dto.member

import com.google.gson.annotations.SerializedName

/**
 * Member record returned by the "api/" member methods. Only id is non-null, defaulting to 0L.
 */
data class MemberDataModelDTO(
    @SerializedName("id")
    val id: Long = 0L,

    @SerializedName("first-name")
    val firstName: String? = null,

    @SerializedName("last-name")
    val lastName: String? = null,

    @SerializedName("gender")
    val gender: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("password")
    val password: String? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("nationality")
    val nationality: String? = null,

    @SerializedName("identity-no")
    val identityNo: String? = null,

    @SerializedName("total-point-balance")
    val totalPointBalance: Double? = null,

    @SerializedName("point-balance")
    val pointBalance: Double? = null,

    @SerializedName("is-valid")
    val isValid: Boolean? = null,

    @SerializedName("success")
    val success: Boolean? = null,

    @SerializedName("refund-in")
    val refundIn: Int? = null
)
