/*
 * Exposes the navigation actions available from the web-view screen; the only one is the global
 * search action, passed straight through to HomeNavGraphDirections with an optional SearchBusArgs.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment

import androidx.navigation.NavDirections
import com.cytavex.android.obiletpartnerapp.HomeNavGraphDirections
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.SearchBusArgs

class WebViewFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalSearchBusFragment(args: SearchBusArgs? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalSearchBusFragment(args)
  }
}
