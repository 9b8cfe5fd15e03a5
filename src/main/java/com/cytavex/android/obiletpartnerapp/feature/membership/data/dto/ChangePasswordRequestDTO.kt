/*
 * Request body for a password change. Gson writes the fields under the lowercase keys id,
 * oldpassword and newpassword.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.data.dto

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequestDTO(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("oldpassword")
    val oldPassword: String? = null,

    @SerializedName("newpassword")
    val newPassword: String? = null

)
