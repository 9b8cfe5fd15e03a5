/*
 * Credential request whose remember field is written as remember-me.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.data.dto

import com.google.gson.annotations.SerializedName

/**
 * remember is a Boolean that defaults to true, unlike the Int flag in
 * MemberFirstForTokenValidRequestDTO.
 */
data class MemberValidRequestDTO(

    val id: String? = null,

    val username: String? = null,

    val password: String? = null,

    @SerializedName("remember-me")
    val remember: Boolean = true

)
