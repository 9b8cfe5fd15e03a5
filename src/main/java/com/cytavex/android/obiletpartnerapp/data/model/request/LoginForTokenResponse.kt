/*
 * Gson reads the login reply into this immutable holder, binding hyphenated JSON keys to camelCase
 * properties through @SerializedName, with a nested Token and UserModule list.
 */
package com.cytavex.android.obiletpartnerapp.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Because branches is typed Any, Gson fills it with generic maps, lists or primitives.
 */
data class LoginForTokenResponse(
    @SerializedName("branch-id")
    val branchId: Int,
    val branches: Any,
    @SerializedName("module-id")
    val moduleId: String,
    @SerializedName("password-is-weak")
    val passwordIsWeak: Boolean,
    @SerializedName("preferred-culture")
    val preferredCulture: String,
    @SerializedName("require-strong-password-checking")
    val requireStrongPasswordChecking: Boolean,
    val state: String,
    @SerializedName("time-to-change-password")
    val timeToChangePassword: Boolean,
    val token: Token,
    @SerializedName("user-modules")
    val userModules: List<UserModule>
)
