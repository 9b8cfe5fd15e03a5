/*
 * Nests a payload of type T under a single "data" JSON key; it has no default, so callers must
 * pass it, though null is allowed.
 */
package com.cytavex.android.obiletpartnerapp.core.network.dto.common

import com.google.gson.annotations.SerializedName

data class V2RequestModel<T>(
    @SerializedName("data")
    val data: T?,
)
