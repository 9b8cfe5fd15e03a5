/*
 * Declares the suspending alert contract: callers pass optional texts and types, wait for the
 * user's choice and get it back as an Int code.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.presenter

import com.cytavex.android.obiletpartnerapp.core.util.state.AlertType
import com.cytavex.android.obiletpartnerapp.core.util.state.MessageType

interface AlertPresenter {
    suspend fun presentWithMessage(
        message: String?,
        messageType: MessageType? = MessageType.PLAIN,
        alertType: AlertType? = AlertType.CLIENT,
        title: String? = null,
        basicButtonTitle: String? = null,
        actionButtonTitle: String? = null
    ): Int
}
