/*
 * Wraps one BankCardDTO under the JSON key "payment", and it is null when that key is absent.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.data.dto

import com.google.gson.annotations.SerializedName

data class PaymentDTO(
    @SerializedName("payment")
    val payment: BankCardDTO? = null
)
