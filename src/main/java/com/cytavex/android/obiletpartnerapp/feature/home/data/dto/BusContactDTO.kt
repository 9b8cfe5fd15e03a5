/*
 * Contact data for a bus: a phone and an address, each null when not set.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

data class BusContactDTO(
    val phone: String? = null,
    val address: String? = null
)
