/*
 * Builds the navigation actions that leave the seat-selection screen. A private data class carries
 * an optional BusJourneyPaymentArgs to the payment destination and packs it into a Bundle under
 * the key "args" when the navigation library asks for its arguments. The class and that action are
 * private, so the companion object is the only way to obtain them, and it also offers a global
 * search action delegated to HomeNavGraphDirections.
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

class SeatSelectionFragmentDirections private constructor() {
  private data class ActionSeatSelectionFragmentToBusJourneyPaymentFragment(
    public val args: BusJourneyPaymentArgs? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_seatSelectionFragment_to_busJourneyPaymentFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable; if it implements neither, the Bundle comes back without an "args" key.
        if (Parcelable::class.java.isAssignableFrom(BusJourneyPaymentArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BusJourneyPaymentArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionSeatSelectionFragmentToBusJourneyPaymentFragment(args: BusJourneyPaymentArgs?
        = null): NavDirections = ActionSeatSelectionFragmentToBusJourneyPaymentFragment(args)

    public fun actionGlobalSearchBusFragment(args: SearchBusArgs? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalSearchBusFragment(args)
  }
}
