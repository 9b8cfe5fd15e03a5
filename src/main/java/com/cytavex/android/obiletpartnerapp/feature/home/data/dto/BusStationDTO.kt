/*
 * Groups id, name, platform, nested contact and position DTOs, and an updated string, all
 * nullable.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

data class BusStationDTO(
    val id: Int? = null,
    val name: String? = null,
    val platform: String? = null,
    val contact: BusContactDTO? = null,
    val position: BusPositionDTO? = null,
    val updated: String? = null
)
