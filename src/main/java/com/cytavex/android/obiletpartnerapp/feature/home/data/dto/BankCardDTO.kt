/*
 * Gson model of a bank card; each field maps to the JSON key of the same name and stays null when
 * that key is absent.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

import com.google.gson.annotations.SerializedName

data class BankCardDTO(
    @SerializedName("number")
    val number: String? = null,
    @SerializedName("securityCode")
    val securityCode: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("expiration")
    val expiration: String? = null
)
