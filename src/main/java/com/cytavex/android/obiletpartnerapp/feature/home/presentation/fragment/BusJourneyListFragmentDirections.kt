/*
 * Builds the NavDirections for leaving the bus journey list screen. There are three targets: a
 * seat-selection detail bottom sheet that carries an optional SeatSelectionDetailInfoArgs, seat
 * selection with no arguments, and the global search-bus route, which is passed to
 * HomeNavGraphDirections. The private data class pairs its action id with a Bundle that is rebuilt
 * on each read of arguments.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cytavex.android.obiletpartnerapp.HomeNavGraphDirections
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.SearchBusArgs
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.SeatSelectionDetailInfoArgs
import java.io.Serializable

/**
 * The private constructor leaves the companion's factory functions as the only entry points.
 */
class BusJourneyListFragmentDirections private constructor() {
  companion object {
    fun actionBusJourneyListFragmentToSeatSelectionDetailInfoBottomSheetFragment(args: SeatSelectionDetailInfoArgs? = null):
        NavDirections = ActionBusJourneyListFragmentToSeatSelectionDetailInfoBottomSheetFragment(args)

    fun actionBusJourneyListFragmentToSeatSelectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_busJourneyListFragment_to_seatSelectionFragment)

    fun actionGlobalSearchBusFragment(args: SearchBusArgs? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalSearchBusFragment(args)
  }

  private data class ActionBusJourneyListFragmentToSeatSelectionDetailInfoBottomSheetFragment(
    val args: SeatSelectionDetailInfoArgs? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_busJourneyListFragment_to_seatSelectionDetailInfoBottomSheetFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both goes through
        // putParcelable. A type implementing neither leaves the Bundle empty with no "args" key.
        // Null args still write the key with a null value.
        if (Parcelable::class.java.isAssignableFrom(SeatSelectionDetailInfoArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SeatSelectionDetailInfoArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable?)
        }
        return result
      }
  }
}
