/*
 * Holds a version and an equipment id, both optional and null by default.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.model

data class SessionApplicationUiModel(
    val version: String? = null,
    val equipmentId: String? = null
)
