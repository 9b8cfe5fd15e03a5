/*
 * Builds the navigation actions that leave the search-bus screen: two that carry an optional
 * SearchBusArgs, one with no arguments, and the graph's global search-bus action. The
 * argument-carrying actions are private data classes whose arguments getter packs args under
 * "args", trying Parcelable first and then Serializable, the same key and order
 * SearchBusFragmentArgs reads. Callers reach these actions only through the companion factories,
 * which return the plain NavDirections type.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cytavex.android.obiletpartnerapp.HomeNavGraphDirections
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.SearchBusArgs
import java.io.Serializable

class SearchBusFragmentDirections private constructor() {
  /**
   * As a data class, it is compared by args alone, because actionId is not a constructor property
   * and is fixed for the class.
   */
  private data class ActionSearchBusFragmentToFindBusStationDialogFragment(
    val args: SearchBusArgs? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchBusFragment_to_findBusStationDialogFragment

    /**
     * A new Bundle is built on every read of arguments. A null args still writes the "args" key.
     */
    override val arguments: Bundle
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SearchBusArgs::class.java)) {
        result.putParcelable("args", this.args as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SearchBusArgs::class.java)) {
        result.putSerializable("args", this.args as Serializable?)
      }
      return result
    }
  }

  private data class ActionSearchBusFragmentToCytavexDatePickerBottomSheet(
    val args: SearchBusArgs? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchBusFragment_to_cytavexDatePickerBottomSheet

    override val arguments: Bundle
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SearchBusArgs::class.java)) {
        result.putParcelable("args", this.args as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SearchBusArgs::class.java)) {
        result.putSerializable("args", this.args as Serializable?)
      }
      return result
    }
  }

  companion object {
    public fun actionSearchBusFragmentToFindBusStationDialogFragment(args: SearchBusArgs? = null):
        NavDirections = ActionSearchBusFragmentToFindBusStationDialogFragment(args)

    public fun actionSearchBusFragmentToCytavexDatePickerBottomSheet(args: SearchBusArgs? = null):
        NavDirections = ActionSearchBusFragmentToCytavexDatePickerBottomSheet(args)

    /**
     * This action carries only its id, so the journey-list destination gets no arguments from it.
     */
    public fun actionSearchBusFragmentToBusJourneyListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchBusFragment_to_busJourneyListFragment)

    /**
     * This forwards to the same global action that CorporateFragmentDirections exposes, so both
     * screens navigate to search-bus the same way.
     */
    public fun actionGlobalSearchBusFragment(args: SearchBusArgs? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalSearchBusFragment(args)
  }
}
