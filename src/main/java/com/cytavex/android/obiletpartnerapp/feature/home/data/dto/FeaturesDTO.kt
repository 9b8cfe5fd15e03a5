/*
 * Maps the JSON key "1" onto feature1 through Gson's SerializedName.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

import com.google.gson.annotations.SerializedName

data class FeaturesDTO(
    @SerializedName("1")
    val feature1: String? = null
)
