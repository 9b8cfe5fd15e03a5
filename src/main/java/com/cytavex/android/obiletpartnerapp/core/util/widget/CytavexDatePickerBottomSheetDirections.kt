/*
 * Gives the bottom sheet its route to the search bus screen by delegating to the home graph's
 * global action with the optional SearchBusArgs; the private constructor allows no instances.
 */
package com.cytavex.android.obiletpartnerapp.core.util.widget

import androidx.navigation.NavDirections
import com.cytavex.android.obiletpartnerapp.HomeNavGraphDirections
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.SearchBusArgs

class CytavexDatePickerBottomSheetDirections private constructor() {
  companion object {
    fun actionGlobalSearchBusFragment(args: SearchBusArgs? = null): NavDirections =
        HomeNavGraphDirections.actionGlobalSearchBusFragment(args)
  }
}
