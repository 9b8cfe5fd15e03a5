/*
 * Holds a purchase request's method, order code and URI; every field defaults to null.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.model

data class PurchaseRequestModelUiModel(
    val method: MethodUiModel? = null,
    val orderCode: String? = null,
    val uri: String? = null
)
