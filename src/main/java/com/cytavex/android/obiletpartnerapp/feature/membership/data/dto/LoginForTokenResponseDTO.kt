/*
 * Token-login response holding the TokenDTO, the branch and module ids, the password-policy flags
 * and the user's modules.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.data.dto

import com.google.gson.annotations.SerializedName

/**
 * There are no defaults, so Kotlin callers must pass every field. Keys missing from the JSON stay
 * null. Because branches is typed Any, Gson builds whatever shape arrives, such as a map or a
 * list.
 */
data class LoginForTokenResponseDTO(

    @SerializedName("branch-id")
    val branchId: Int?,

    val branches: Any?,

    @SerializedName("module-id")
    val moduleId: String?,

    @SerializedName("password-is-weak")
    val passwordIsWeak: Boolean?,

    @SerializedName("preferred-culture")
    val preferredCulture: String?,

    @SerializedName("require-strong-password-checking")
    val requireStrongPasswordChecking: Boolean?,

    val state: String?,

    @SerializedName("time-to-change-password")
    val timeToChangePassword: Boolean?,

    val token: TokenDTO?,

    @SerializedName("user-modules")
    val userModules: List<UserModuleDTO>?
)
