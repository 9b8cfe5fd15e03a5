/*
 * Shows a client-side warning alert that the requested journey was not found, on behalf of any
 * CytavexFragment, with its text and title taken from string resources.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.util

import androidx.lifecycle.lifecycleScope
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.ui.base.CytavexFragment
import com.cytavex.android.obiletpartnerapp.core.util.state.AlertType
import com.cytavex.android.obiletpartnerapp.core.util.state.MessageType
import kotlinx.coroutines.launch

object HomeUiHelpers {
    fun showNoSuchJourneyDialog(fragment: CytavexFragment<*>) {
        // The message is launched in the view lifecycle scope, so it is cancelled once the
        // fragment's view is destroyed, and the call needs a live view because the fragment throws
        // when no view lifecycle owner exists.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.showMessage(
                fragment.getString(R.string.item_journey_not_found_pop_up_desc),
                messageType = MessageType.WARNING,
                alertType = AlertType.CLIENT,
                title = fragment.getString(R.string.alert_message_type_0)
            )
        }
    }
}
