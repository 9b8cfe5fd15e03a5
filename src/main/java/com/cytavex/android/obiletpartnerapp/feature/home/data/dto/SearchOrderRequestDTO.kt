/*
 * Request body for an order search by PNR code or free text, sent under hyphenated JSON keys.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

import com.google.gson.annotations.SerializedName

data class SearchOrderRequestDTO(
    @SerializedName("pnr-code") val pnrCode: String? = null,
    @SerializedName("search-text") val text: String? = null
)
