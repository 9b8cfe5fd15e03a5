/*
 * Holds a route's id, name and time as nullable strings defaulting to null.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.model

data class RouteUiModel(
    val id: String? = null,
    val name: String? = null,
    val time: String? = null
)
