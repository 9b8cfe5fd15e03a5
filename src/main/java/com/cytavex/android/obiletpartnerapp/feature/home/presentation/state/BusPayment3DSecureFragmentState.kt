/*
 * Sealed set of outcome signals from the 3D secure step, one for a successful payment and one for
 * a failed payment.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.state

sealed class BusPayment3DSecureFragmentState {
    data object NavigateAsPaymentIsSuccessful : BusPayment3DSecureFragmentState()
    data object NavigateAsPaymentIsFailed : BusPayment3DSecureFragmentState()
}
