/*
 * Binds the capitalised JSON key "Method" to the lowercase method property.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

import com.google.gson.annotations.SerializedName

data class MethodDTO(
    @SerializedName("Method")
    val method: String? = null
)
