/*
 * Vehicle contact details; the plate is read from the hyphenated JSON key "license-plate".
 */
package com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout

import com.google.gson.annotations.SerializedName

data class ContactDTO(
    @SerializedName("license-plate")
    val licensePlate: String? = null,
    @SerializedName("phone")
    val phone: String? = null
)
