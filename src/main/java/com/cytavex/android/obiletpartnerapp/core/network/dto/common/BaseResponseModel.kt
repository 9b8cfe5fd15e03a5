/*
 * Envelope carrying request params of type T, result data of type R, and an optional error; every
 * field but apiVersion defaults to null.
 */
package com.cytavex.android.obiletpartnerapp.core.network.dto.common

data class BaseResponseModel<T, R>(
    val apiVersion: String = "0.1.0",
    val id: String? = null,
    val method: String? = null,
    val params: T? = null,
    val data: R? = null,
    val error: CytavexResponseErrorModel? = null,
)
