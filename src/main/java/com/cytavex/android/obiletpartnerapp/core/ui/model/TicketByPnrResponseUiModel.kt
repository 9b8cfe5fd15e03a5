/*
 * Holds one ticket record for the UI; as a data class, equality and copy use all sixteen
 * properties.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.model

/**
 * Each property defaults to null, so any subset may be set.
 */
data class TicketByPnrResponseUiModel(
    val pnr: Int? = null,
    val koltukNo: Int? = null,
    val cinsiyet: String? = null,
    val yolcu: String? = null,
    val durum: String? = null,
    val nereden: String? = null,
    val nereye: String? = null,
    val hareketTarihSaati: String? = null,
    val ucret: Int? = null,
    val telefon: String? = null,
    val servis: String? = null,
    val servisZamani: String? = null,
    val satanSube: String? = null,
    val passengerId: Int? = null,
    val memberId: Long? = null,
    val sanalPosRefNo: String? = null
)
