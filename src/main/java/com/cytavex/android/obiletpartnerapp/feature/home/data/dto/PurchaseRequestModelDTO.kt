/*
 * Pairs a payment method with an order code and a URI, stored under hyphenated JSON keys.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

import com.google.gson.annotations.SerializedName

data class PurchaseRequestModelDTO(
    @SerializedName("method")
    val method: MethodDTO? = null,

    @SerializedName("order-code")
    val orderCode: String? = null,

    @SerializedName("uri")
    val uri: String? = null
)
