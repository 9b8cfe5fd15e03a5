/*
 * Orders bus stations by the first letter of their names only, using the locale's collation, and
 * puts an uppercase initial ahead of a lowercase one when the letters tie.
 */
package com.cytavex.android.obiletpartnerapp.core.util

import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.BusStationUiModel
import java.text.Collator
import java.util.Comparator
import java.util.Locale

class BusStationsComparator : Comparator<BusStationUiModel> {
    override fun compare(firstBusStation: BusStationUiModel?, secondBusStation: BusStationUiModel?): Int {
        // A null or blank name on either side returns 0, so such a station compares equal to every
        // other.
        val firstName = firstBusStation?.name?.takeIf { it.isNotBlank() } ?: return 0
        val secondName = secondBusStation?.name?.takeIf { it.isNotBlank() } ?: return 0

        val collator = Collator.getInstance(LocaleUtils.locale).apply { strength = Collator.PRIMARY }
        // PRIMARY strength counts only base-letter differences, so case is ignored at this step.
        val lowerCaseComparisonValue = collator.compare(firstName.lowercase(Locale.ROOT).first().toString(), secondName.lowercase(Locale.ROOT).first().toString())

        if (lowerCaseComparisonValue == 0) {
            val isFirstNameStartingWithUpperCase = firstName.isNotBlank() && firstName.first().isUpperCase()
            val isSecondNameStartingWithUpperCase = secondName.isNotBlank() && secondName.first().isUpperCase()

            // E.g. "Adana" vs "ankara" tie on the letter and return -1; "Adana" vs "Ankara" return
            // 0.
            return if (isFirstNameStartingWithUpperCase && isSecondNameStartingWithUpperCase) {
                0
            } else if (isFirstNameStartingWithUpperCase) {
                -1
            } else if (isSecondNameStartingWithUpperCase) {
                1
            } else {
                0
            }
        }
        return lowerCaseComparisonValue
    }
}
