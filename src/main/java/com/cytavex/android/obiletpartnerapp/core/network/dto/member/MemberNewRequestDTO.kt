package com.cytavex.android.obiletpartnerapp.core.network.dto.member

import com.google.gson.annotations.SerializedName

/**
 * Sent by registercustomer and UpdateCustomerUser. gender is true for male; password stays null
 * (and is left out by Gson) on update.
 */
data class MemberNewRequestDTO(
    @SerializedName("email")
    val email: String? = null,

    @SerializedName("full-name")
    val fullName: String? = null,

    @SerializedName("gender")
    val gender: Boolean = false,

    @SerializedName("first-name")
    val name: String? = null,

    @SerializedName("last-name")
    val surname: String? = null,

    @SerializedName("password")
    val password: String? = null,

    @SerializedName("phone")
    val phone: Long? = null,

    @SerializedName("gov-id")
    val govId: Long? = null
)
