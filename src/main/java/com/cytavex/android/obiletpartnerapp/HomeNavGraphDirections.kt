/*
 * Builds the navigation request that opens the bus search screen from anywhere in the home graph,
 * optionally carrying search arguments. The companion factory wraps the arguments in a private
 * NavDirections whose Bundle is rebuilt on each read.
 */
package com.cytavex.android.obiletpartnerapp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.SearchBusArgs
import java.io.Serializable

public class HomeNavGraphDirections private constructor() {
  private data class ActionGlobalSearchBusFragment(
    public val args: SearchBusArgs? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_searchBusFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stores args under the "args" key as Parcelable if SearchBusArgs implements it, otherwise
        // as Serializable; if it implements neither, the Bundle stays empty.
        if (Parcelable::class.java.isAssignableFrom(SearchBusArgs::class.java)) {
          result.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SearchBusArgs::class.java)) {
          result.putSerializable("args", this.args as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionGlobalSearchBusFragment(args: SearchBusArgs? = null): NavDirections =
        ActionGlobalSearchBusFragment(args)
  }
}
