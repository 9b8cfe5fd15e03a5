/*
 * Request envelope wrapping params of type Param; apiVersion defaults to "0.1.0", the other fields
 * to null.
 */
package com.cytavex.android.obiletpartnerapp.core.network.dto.common

data class CytavexRequestModel<Param>(
    val apiVersion: String = "0.1.0",
    val id: String? = null,
    val method: String? = null,
    val params: Param? = null,
)
