/*
 * Logs in, asks to delete the membership and enters the code the server sent by e-mail. It then
 * checks the account is closed: the account area restarts on the login screen, and logging in with
 * the same details shows the closed-account alert.
 */
package com.cytavex.android.obiletpartnerapp.membership

import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment.LoginFragment
import org.junit.Assert.*
import org.junit.Test
import standin.StandInServer.*

/** J22: "Üyeliğimi Sil" -> web/CancelMembership e-mails a code; the code -> web/DeactivateCustomer closes the account. */
class DeleteMembershipTest : MembershipFlow() {

    @Test
    fun theEmailedCodeClosesTheAccount() {
        var account = logIn()
        // The code is read only once the dialog shows, after the server has sent it.
        deleteMembership(account) { server.lastDeactivationCode(DEMO_EMAIL)!! }

        account = restarted(account)
        assertTrue(account.screen<Any>() is LoginFragment)
        submitLogin(account, DEMO_EMAIL, DEMO_PASSWORD)
        assertEquals("Bu üyelik kapatılmış", closeAlert())
    }
}
