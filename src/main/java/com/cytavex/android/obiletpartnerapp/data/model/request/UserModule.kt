/*
 * One user-modules entry; Gson maps its hyphenated module-id, partner-id and user-id keys to
 * camelCase properties.
 */
package com.cytavex.android.obiletpartnerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class UserModule(
    val id: Int,
    @SerializedName("module-id")
    val moduleId: String,
    @SerializedName("partner-id")
    val partnerId: Int,
    @SerializedName("user-id")
    val userId: Int
)
