/*
 * Gson-mapped response wrapper holding a DataModel payload plus status and message strings, every
 * field nullable and null by default.
 */
package com.cytavex.android.obiletpartnerapp.core.network.dto.common

import com.google.gson.annotations.SerializedName

data class CytavexResponseModel<DataModel>(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("data")
    val data: DataModel? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("user-message")
    val userMessage: String? = null,
    @SerializedName("api-request-id")
    val apiRequestId: String? = null,
    @SerializedName("controller")
    val controller: String? = null,
) : CytavexModel()
