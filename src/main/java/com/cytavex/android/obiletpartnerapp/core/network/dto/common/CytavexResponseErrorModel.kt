/*
 * Error details, a numeric code and a message, each nullable and null by default.
 */
package com.cytavex.android.obiletpartnerapp.core.network.dto.common

data class CytavexResponseErrorModel(
    val code: Int? = null,
    val message: String? = null,
)
