/*
 * Supplies the navigation actions for leaving the payment screen. Two targets, the 3D secure
 * screen and the payment result screen, take no arguments and wrap fixed action ids in
 * ActionOnlyNavDirections, so their arguments Bundle is empty. The search-bus route is passed on
 * to HomeNavGraphDirections.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cytavex.android.obiletpartnerapp.HomeNavGraphDirections
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.SearchBusArgs

class BusJourneyPaymentFragmentDirections private constructor() {
  companion object {
    fun actionBusJourneyPaymentFragmentToBusPayment3DSecureFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_busJourneyPaymentFragment_to_busPayment3DSecureFragment)

    fun actionBusJourneyPaymentFragmentToBusPaymentResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_busJourneyPaymentFragment_to_busPaymentResultFragment)

    fun actionGlobalSearchBusFragment(args: SearchBusArgs? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalSearchBusFragment(args)
  }
}
