/*
 * Supplies the actions for leaving the 3D secure screen. It can go back to the journey payment
 * screen with an optional BusJourneyPaymentArgs, or take the global search-bus route through
 * HomeNavGraphDirections. The private data class stores the args under "args", which is the key
 * BusJourneyPaymentFragmentArgs.fromBundle reads, so the payment screen can recover them.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cytavex.android.obiletpartnerapp.HomeNavGraphDirections
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.BusJourneyPaymentArgs
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.SearchBusArgs
import java.io.Serializable

class BusPayment3DSecureFragmentDirections private constructor() {
  companion object {
    fun actionBusPayment3DSecureFragmentToBusJourneyPaymentFragment(args: BusJourneyPaymentArgs?
        = null): NavDirections = ActionBusPayment3DSecureFragmentToBusJourneyPaymentFragment(args)

    fun actionGlobalSearchBusFragment(args: SearchBusArgs? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalSearchBusFragment(args)
  }

  private data class ActionBusPayment3DSecureFragmentToBusJourneyPaymentFragment(
    val args: BusJourneyPaymentArgs? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_busPayment3DSecureFragment_to_busJourneyPaymentFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable takes priority over Serializable. With null args the key is still written
        // with a null value, and fromBundle turns that back into null args.
        if (Parcelable::class.java.isAssignableFrom(BusJourneyPaymentArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BusJourneyPaymentArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable?)
        }
        return result
      }
  }
}
