package com.cytavex.android.obiletpartnerapp.core.network.dto.busjourneydetailslayout

data class ResponseJourneyDTO(
    val id: String? = null,
    val pnr: Int? = null,
    val passengers: List<PassengerDTO>? = null
)
