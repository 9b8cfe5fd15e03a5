/*
 * Gson-mapped record of four nullable fields; the hyphenated keys "module-id", "partner-id" and
 * "user-id" are bound through SerializedName, while id maps by name.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.data.dto

import com.google.gson.annotations.SerializedName

data class UserModuleDTO(
    val id: Int?,
    @SerializedName("module-id")
    val moduleId: String?,
    @SerializedName("partner-id")
    val partnerId: Int?,
    @SerializedName("user-id")
    val userId: Int?
)
