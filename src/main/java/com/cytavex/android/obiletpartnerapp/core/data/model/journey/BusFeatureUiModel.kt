/*
 * Holds one bus feature's fields, including a priority, a promotion flag and two colour strings;
 * every field is nullable and defaults to null.
 */
package com.cytavex.android.obiletpartnerapp.core.data.model.journey

data class BusFeatureUiModel(
    val id: Long? = null,
    val priority: Int? = null,
    val name: String? = null,
    val description: String? = null,
    val isPromoted: Boolean? = null,
    val backColor: String? = null,
    val foreColor: String? = null
)
