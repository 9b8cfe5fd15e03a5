/*
 * Mutable holder, since each property is a var defaulting to null, joining a JourneyStopUiModel
 * with bus feature and icon URL strings, so it can start empty and be filled in later.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.model.local

import com.cytavex.android.obiletpartnerapp.core.ui.model.journey.JourneyStopUiModel

data class SeatSelectionDetailInfoUiModel(var journeyStop: JourneyStopUiModel? = null,
                                          var busFeature: String? = null,
                                          var busFeatureIconUrl: String? = null)
