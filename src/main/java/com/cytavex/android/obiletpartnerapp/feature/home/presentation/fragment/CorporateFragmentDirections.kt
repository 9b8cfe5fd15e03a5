/*
 * Exposes the home graph's global search-bus action from this screen by forwarding to
 * HomeNavGraphDirections, so callers get the same NavDirections with an optional SearchBusArgs.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment

import androidx.navigation.NavDirections
import com.cytavex.android.obiletpartnerapp.HomeNavGraphDirections
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.SearchBusArgs

class CorporateFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalSearchBusFragment(args: SearchBusArgs? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalSearchBusFragment(args)
  }
}
