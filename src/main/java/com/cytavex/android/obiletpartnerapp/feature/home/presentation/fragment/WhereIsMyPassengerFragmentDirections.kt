/*
 * Builds NavDirections values that pair a navigation action id with an argument Bundle, for
 * leaving this screen toward a web view, a bus-station dialog or the shared search-bus
 * destination. The outer class cannot be instantiated and the nested direction classes are
 * private, so callers get them only through the companion factories as NavDirections. A
 * NavController then reads actionId and arguments from the returned value.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cytavex.android.obiletpartnerapp.HomeNavGraphDirections
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.SearchBusArgs
import java.io.Serializable

class WhereIsMyPassengerFragmentDirections private constructor() {
  private data class ActionWhereIsMyPassengerFragmentToWebViewFragment(
    public val webViewTitle: String?,
    public val webViewUrl: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_whereIsMyPassengerFragment_to_webViewFragment

    /**
     * A fresh Bundle is built on every read; each key must match the argument name the destination
     * expects, and a null title or URL is stored as null.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("webViewTitle", this.webViewTitle)
        result.putString("webViewUrl", this.webViewUrl)
        return result
      }
  }

  private data class ActionWhereIsMyPassengerFragmentToFindBusStationDialogFragment(
    public val args: SearchBusArgs? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_whereIsMyPassengerFragment_to_findBusStationDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle writer is chosen by the declared type SearchBusArgs, with Parcelable tried
        // first and then Serializable. If it is neither, no args entry is written and the Bundle
        // stays empty.
        if (Parcelable::class.java.isAssignableFrom(SearchBusArgs::class.java)) {
          result.putParcelable("args", this.args as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchBusArgs::class.java)) {
          result.putSerializable("args", this.args as? Serializable)
        }
        return result
      }
  }

  public companion object {
    public fun actionWhereIsMyPassengerFragmentToWebViewFragment(webViewTitle: String?,
        webViewUrl: String?): NavDirections = ActionWhereIsMyPassengerFragmentToWebViewFragment(webViewTitle,
        webViewUrl)

    public
        fun actionWhereIsMyPassengerFragmentToFindBusStationDialogFragment(args: SearchBusArgs? =
        null): NavDirections =
        ActionWhereIsMyPassengerFragmentToFindBusStationDialogFragment(args)

    /**
     * This forwards to the graph-wide action, so it can also be reached from this screen's
     * directions.
     */
    public fun actionGlobalSearchBusFragment(args: SearchBusArgs? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalSearchBusFragment(args)
  }
}
