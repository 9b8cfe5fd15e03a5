/*
 * Holds bus details; only licensePlate is var, so it can change after construction.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.model

data class BusUiModel(
    val name: String? = null,
    val type: String? = null,
    val floors: Int? = null,
    val seats: Int? = null,
    var licensePlate: String? = null
)
