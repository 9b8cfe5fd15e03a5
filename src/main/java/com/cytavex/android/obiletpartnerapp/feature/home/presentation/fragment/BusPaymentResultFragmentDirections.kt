/*
 * Exposes this fragment's navigation action to the search bus screen by delegating to the
 * graph-level global action, with optional arguments.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment

import androidx.navigation.NavDirections
import com.cytavex.android.obiletpartnerapp.HomeNavGraphDirections
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.SearchBusArgs

/**
 * The private constructor leaves only the companion's factory usable.
 */
class BusPaymentResultFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalSearchBusFragment(args: SearchBusArgs? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalSearchBusFragment(args)
  }
}
