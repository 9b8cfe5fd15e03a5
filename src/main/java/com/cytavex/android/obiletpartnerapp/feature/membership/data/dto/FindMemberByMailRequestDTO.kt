/*
 * Request body with one field, sent under the JSON key email.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.data.dto

import com.google.gson.annotations.SerializedName

data class FindMemberByMailRequestDTO(

    @SerializedName("email")
    val email: String? = null

)
