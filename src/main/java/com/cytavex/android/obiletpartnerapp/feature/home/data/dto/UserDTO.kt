/*
 * Holds a user record parsed by Gson, with each hyphenated JSON key bound to a camel-case property
 * through SerializedName. Every property is nullable and defaults to null, so a key missing from
 * the payload leaves null whether or not a constructor runs.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Phone and gov-id are read as Long, so they must arrive as numbers that fit in 64 bits. Gender is
 * a Boolean rather than a code.
 */
data class UserDTO(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("partner-id") val partnerId: Int? = null,
    @SerializedName("customer-type-id") val customerTypeId: Int? = null,
    @SerializedName("first-name") val firstName: String? = null,
    @SerializedName("last-name") val lastName: String? = null,
    @SerializedName("full-name") val fullName: String? = null,
    @SerializedName("gender") val gender: Boolean? = null,
    @SerializedName("birthday") val birthday: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("phone") val phone: Long? = null,
    @SerializedName("nationality") val nationality: String? = null,
    @SerializedName("language") val language: String? = null,
    @SerializedName("gov-id") val govId: Long? = null,
    @SerializedName("preferences") val preferences: Int? = null,
    @SerializedName("source") val source: String? = null,
    @SerializedName("creation-time") val creationTime: String? = null,
    @SerializedName("is-active") val isActive: Boolean? = null,
    @SerializedName("passport-number") val passportNumber: String? = null
)
