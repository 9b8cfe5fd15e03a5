/*
 * Groups the nullable fields of a login result, nesting one TokenUiModel and a list of
 * UserModuleUiModel entries, with no defaults.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.model

data class LoginForTokenUiModel(
    val branchId: Int?,
    val branches: Any?,
    val moduleId: String?,
    val passwordIsWeak: Boolean?,
    val preferredCulture: String?,
    val requireStrongPasswordChecking: Boolean?,
    val state: String?,
    val timeToChangePassword: Boolean?,
    val token: TokenUiModel?,
    val userModules: List<UserModuleUiModel>?
)
