/*
 * Orders journeys by departure time, earliest first, comparing dates parsed from
 * yyyy-MM-dd'T'HH:mm:ss text.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.util

import com.cytavex.android.obiletpartnerapp.core.ui.model.journey.BusJourneyUiModel
import com.cytavex.android.obiletpartnerapp.core.util.stringToDate

class BusJourneyTimeComparator : Comparator<BusJourneyUiModel> {

    override fun compare(
        firstBusJourney: BusJourneyUiModel?,
        secondBusJourney: BusJourneyUiModel?
    ): Int {

        val firstBusJourneyTime = firstBusJourney?.journey?.departure?.stringToDate("yyyy-MM-dd'T'HH:mm:ss");
        val secondBusJourneyTime =
            secondBusJourney?.journey?.departure?.stringToDate("yyyy-MM-dd'T'HH:mm:ss");

        // A null journey, departure or parsed date makes the pair equal instead of ordering it.
        if (firstBusJourneyTime != null && secondBusJourneyTime != null)
            return firstBusJourneyTime.compareTo(secondBusJourneyTime);
        return 0;
    }
}
