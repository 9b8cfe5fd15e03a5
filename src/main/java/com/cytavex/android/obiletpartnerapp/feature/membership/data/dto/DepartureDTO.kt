/*
 * Origin and destination pair. Each side is null when not given.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.data.dto

data class DepartureDTO(
    val from: String? = null,
    val to: String? = null
)
