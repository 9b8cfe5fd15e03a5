/*
 * Exposes a single action from the seat-selection detail screen, the global jump to bus search,
 * and forwards the optional SearchBusArgs unchanged to HomeNavGraphDirections.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.fragment

import androidx.navigation.NavDirections
import com.cytavex.android.obiletpartnerapp.HomeNavGraphDirections
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.SearchBusArgs

class SeatSelectionDetailInfoFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalSearchBusFragment(args: SearchBusArgs? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalSearchBusFragment(args)
  }
}
