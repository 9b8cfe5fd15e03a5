/*
 * Login request sent to get a token. Its hyphenated keys cover the branch, the partner code and
 * remember-me.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.data.dto

import com.google.gson.annotations.SerializedName

/**
 * rememberMe is an Int flag that defaults to 0, not a Boolean.
 */
data class MemberFirstForTokenValidRequestDTO(

    @SerializedName("branch-id")
    val branchId: String? = null,

    val username: String? = null,

    val password: String? = null,

    @SerializedName("partner-code")
    val partnerCode: String? = null,

    @SerializedName("remember-me")
    val rememberMe: Int? = 0

)
