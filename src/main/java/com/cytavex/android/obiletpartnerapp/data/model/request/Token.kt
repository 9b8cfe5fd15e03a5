/*
 * Gson fills this token record, reading the record-id key into recordId.
 */
package com.cytavex.android.obiletpartnerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class Token(
    val data: String,
    val expiration: String,
    @SerializedName("record-id")
    val recordId: Int,
    val type: String
)
