/*
 * Exposes the single navigation action out of this dialog, a global action to the bus search
 * screen, by delegating to HomeNavGraphDirections.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.dialog

import androidx.navigation.NavDirections
import com.cytavex.android.obiletpartnerapp.HomeNavGraphDirections
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.SearchBusArgs

public class FindBusStationDialogFragmentDirections private constructor() {
  public companion object {
    /**
     * The args parameter defaults to null, so the action can be used with no arguments.
     */
    public fun actionGlobalSearchBusFragment(args: SearchBusArgs? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalSearchBusFragment(args)
  }
}
