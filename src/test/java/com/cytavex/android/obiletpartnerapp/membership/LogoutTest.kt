/*
 * Logs out twice, once through each way the account area offers: the top bar's item, and the
 * detail screen's button with its confirmation dialog. After each logout, the area restarts on the
 * login screen.
 */
package com.cytavex.android.obiletpartnerapp.membership

import android.view.View
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment.*
import org.junit.Assert.*
import org.junit.Test

/** J21: log out from the top bar's "Çıkış Yap", or from the member detail's button after confirming. */
class LogoutTest : MembershipFlow() {

    @Test
    fun logOutFromTheTopBarAndFromTheConfirmationDialog() {
        var account = logIn()
        account.view<View>(R.id.item_logout).performClick()
        idle()
        // restarted also waits for the user to be dropped, so the checks below see the logged-out
        // state.
        account = restarted(account)
        assertTrue(account.screen<Any>() is LoginFragment)
        assertFalse(account.view<View>(R.id.item_logout).isShown)

        account = logIn(account)
        account.detail().layoutPassengerLogout.performClick()
        // The dialog is found by its positive button, and that same button is then tapped to
        // confirm.
        dialogWith(R.id.dialog_positive_button).findViewById<View>(R.id.dialog_positive_button).performClick()
        idle()
        account = restarted(account)
        assertTrue(account.screen<Any>() is LoginFragment)
        // The second path must also leave no stored token.
        assertNull(account.session.token)
    }
}
