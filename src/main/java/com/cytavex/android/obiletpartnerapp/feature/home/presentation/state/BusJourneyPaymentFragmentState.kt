/*
 * Sealed set of navigation signals that send the payment screen to either the 2D or the 3D payment
 * flow.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.state

sealed class BusJourneyPaymentFragmentState {
    data object NavigateTo2DPayment : BusJourneyPaymentFragmentState()
    data object NavigateTo3DPayment : BusJourneyPaymentFragmentState()
}
