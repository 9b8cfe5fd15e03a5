/*
 * Holds the JSON body of a ticket lookup by PNR, which Gson fills by matching each JSON key to the
 * name given in its SerializedName annotation.
 */
package com.cytavex.android.obiletpartnerapp.core.network.dto.ticket

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Kotlin generates a no-argument constructor
 * that Gson can use. Any key missing from the response then leaves its field null instead of
 * failing the parse.
 */
data class TicketByPnrResponseDTO(
    @SerializedName("PNR") val pnr: Int? = null,
    @SerializedName("KoltukNo") val koltukNo: Int? = null,
    @SerializedName("Cinsiyet") val cinsiyet: String? = null,
    @SerializedName("Yolcu") val yolcu: String? = null,
    @SerializedName("Durum") val durum: String? = null,
    @SerializedName("Nereden") val nereden: String? = null,
    @SerializedName("Nereye") val nereye: String? = null,
    @SerializedName("HareketTarihSaati") val hareketTarihSaati: String? = null,
    @SerializedName("Ucret") val ucret: Int? = null,
    @SerializedName("Telefon") val telefon: String? = null,
    @SerializedName("Servis") val servis: String? = null,
    @SerializedName("ServisZamani") val servisZamani: String? = null,
    @SerializedName("SatanSube") val satanSube: String? = null,
    @SerializedName("PassengerID") val passengerId: Int? = null,
    @SerializedName("MemberID") val memberId: Long? = null,
    @SerializedName("SanalPOSrefno") val sanalPosRefNo: String? = null,
)
