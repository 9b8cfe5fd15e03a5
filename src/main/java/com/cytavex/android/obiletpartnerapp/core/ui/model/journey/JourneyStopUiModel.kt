/*
 * Describes one stop of a journey; Parcelize generates the Parcelable code, so stops can be passed
 * in a Bundle or Intent.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.model.journey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class JourneyStopUiModel(
    val name: String? = null,
    val station: String? = null,
    val time: String? = null,
    val isOrigin: Boolean? = null,
    val isDestination: Boolean? = null
) : Parcelable
