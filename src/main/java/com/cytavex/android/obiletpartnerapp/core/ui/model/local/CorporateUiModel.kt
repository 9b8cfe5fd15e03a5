/*
 * Wraps one optional CorporateParamUiModel, which is null when built without arguments.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.model.local

data class CorporateUiModel(
    val corporate: CorporateParamUiModel? = null
)
