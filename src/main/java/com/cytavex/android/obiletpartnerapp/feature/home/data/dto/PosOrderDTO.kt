/*
 * Describes an order made of PosItemDTO lines, with code, currency, installments, group and
 * description. Every field defaults to null, so JSON keys that are absent stay null.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

import com.google.gson.annotations.SerializedName

data class PosOrderDTO(

    @SerializedName("code") val code: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("items") val items: List<PosItemDTO>? = null,
    @SerializedName("installments") val installments: Int? = null,
    @SerializedName("group") val group: String? = null,
    @SerializedName("description") val description: String? = null,
)
