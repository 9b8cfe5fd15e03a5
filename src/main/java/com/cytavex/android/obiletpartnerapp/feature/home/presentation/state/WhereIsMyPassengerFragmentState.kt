/*
 * Single signal telling the passenger-location screen to open the map.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.state

sealed class WhereIsMyPassengerFragmentState {
    data object NavigateToMap : WhereIsMyPassengerFragmentState()
}
