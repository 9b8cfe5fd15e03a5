/*
 * Pairs a slide's description with an image URL; both default to null.
 */
package com.cytavex.android.obiletpartnerapp.core.data.model.local

data class SliderItemUiModel(
    val description: String? = null,
    val imageUrl: String? = null
)
