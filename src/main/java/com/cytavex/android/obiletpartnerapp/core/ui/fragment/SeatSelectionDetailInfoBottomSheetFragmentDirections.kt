/*
 * Builds the navigation actions that leave the seat-selection detail bottom sheet. Callers get a
 * NavDirections only through the companion factories: one pairs the fixed action id with a bundle
 * built from the optional detail args, and the other hands the global search-bus action to
 * HomeNavGraphDirections.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cytavex.android.obiletpartnerapp.HomeNavGraphDirections
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.SearchBusArgs
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.SeatSelectionDetailInfoArgs
import java.io.Serializable

class SeatSelectionDetailInfoBottomSheetFragmentDirections private constructor() {
  /**
   * As a data class, two directions built with equal args compare equal, and a null args value is
   * allowed and still produces a valid action.
   */
  private data class ActionSeatSelectionDetailInfoBottomSheetFragmentToSeatSelectionDetailInfoFragment(
    public val args: SeatSelectionDetailInfoArgs? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_seatSelectionDetailInfoBottomSheetFragment_to_seatSelectionDetailInfoFragment

    /**
     * The cast is only reached in the branch whose runtime check confirmed the interface, so the
     * suppressed warning cannot turn into a failure here.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so it wins if the args type implements both interfaces. If
        // it implements neither, the bundle stays empty and the receiver reads null. A null args
        // value is still written under "args".
        if (Parcelable::class.java.isAssignableFrom(SeatSelectionDetailInfoArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SeatSelectionDetailInfoArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable?)
        }
        return result
      }
  }

  companion object {
    public fun actionSeatSelectionDetailInfoBottomSheetFragmentToSeatSelectionDetailInfoFragment(
      args: SeatSelectionDetailInfoArgs? = null
    ): NavDirections =
        ActionSeatSelectionDetailInfoBottomSheetFragmentToSeatSelectionDetailInfoFragment(args)

    public fun actionGlobalSearchBusFragment(args: SearchBusArgs? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalSearchBusFragment(args)
  }
}
