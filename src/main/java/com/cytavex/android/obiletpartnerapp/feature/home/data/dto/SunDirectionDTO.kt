/*
 * Sun direction entry pairing a time string with a direction string read from the JSON key dir.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

import com.google.gson.annotations.SerializedName

data class SunDirectionDTO(
    @SerializedName("time") val time: String? = null,
    @SerializedName("dir") val direction: String? = null
)
