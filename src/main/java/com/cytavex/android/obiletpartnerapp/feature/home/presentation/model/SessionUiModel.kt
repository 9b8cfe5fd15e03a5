/*
 * Pairs a session id with a device id; either may stay null.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.model

data class SessionUiModel(
    val sessionId: String? = null,
    val deviceId: String? = null
)
