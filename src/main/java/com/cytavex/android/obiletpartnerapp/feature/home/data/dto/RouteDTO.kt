/*
 * Route record of three nullable strings; with no annotations, Gson matches JSON keys by property
 * name.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

data class RouteDTO(
    val id: String? = null,
    val name: String? = null,
    val time: String? = null
)
