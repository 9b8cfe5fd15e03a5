/*
 * Sealed set of results from a bus search: either open the journey list or show a no-journey
 * dialog.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.state

sealed class SearchBusFragmentState {
    data object NavigateToBusJourneyListFragment : SearchBusFragmentState()
    data object ShowNoSuchJourneyDialog : SearchBusFragmentState()
}
