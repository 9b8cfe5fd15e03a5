/*
 * Bus details, with the plate read from the JSON key license-plate; every field may be null.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

import com.google.gson.annotations.SerializedName

data class BusDTO(
    val name: String? = null,
    val type: String? = null,
    val floors: Int? = null,
    val seats: Int? = null,
    @SerializedName("license-plate")
    var licensePlate: String? = null
)
