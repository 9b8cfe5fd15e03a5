/*
 * Orders journeys by ascending internet price and breaks ties by departure time, parsed from
 * yyyy-MM-dd'T'HH:mm:ss text. Prices 95 and 120 give -1, so the 95 journey sorts first.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.util

import com.cytavex.android.obiletpartnerapp.core.ui.model.journey.BusJourneyUiModel
import com.cytavex.android.obiletpartnerapp.core.util.stringToDate

class BusJourneyPriceComparator : Comparator<BusJourneyUiModel> {

    override fun compare(
        firstBusJourney: BusJourneyUiModel?,
        secondBusJourney: BusJourneyUiModel?
    ): Int {

        val firstBusJourneyPrice = firstBusJourney?.journey?.internetPrice
        val secondBusJourneyPrice = secondBusJourney?.journey?.internetPrice

        // If either journey, its journey data or its price is null, the pair counts as equal, and
        // a stable sort keeps their existing order.
        if (firstBusJourneyPrice != null && secondBusJourneyPrice != null) {
            if (firstBusJourneyPrice < secondBusJourneyPrice)
                return -1
            else if (firstBusJourneyPrice > secondBusJourneyPrice)
                return 1
            else {
                // Equal prices are ordered by departure time
                val firstBusJourneyTime =
                    firstBusJourney!!.journey!!.departure?.stringToDate("yyyy-MM-dd'T'HH:mm:ss")
                val secondBusJourneyTime =
                    secondBusJourney!!.journey!!.departure?.stringToDate("yyyy-MM-dd'T'HH:mm:ss")

                // Equal prices where either departure or its parsed date is null fall through and
                // return 0.
                if (firstBusJourneyTime != null && secondBusJourneyTime != null)
                    return firstBusJourneyTime.compareTo(secondBusJourneyTime)
            }
        }
        return 0
    }
}
