/*
 * Maps flight-type codes 0 through 3 to labels; any other value throws
 * ArrayIndexOutOfBoundsException.
 */
package com.cytavex.android.obiletpartnerapp.core.util

object EventUtils {

    @JvmStatic
    fun getFlightType(value: Int): String {

        val flightTypes = arrayOf("domestic one-way flight", "domestic two-way flight", "domestic two-way flight", "international flight")

        return flightTypes[value]

    }

}
