package com.cytavex.android.obiletpartnerapp.membership

import android.view.View
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexInputLayout
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.StandInServer.DEMO_EMAIL
import standin.StandInServer.DEMO_PASSWORD

/** J22: "Üyeliğimi Sil" -> web/CancelMembership e-mails a code; the code -> web/DeactivateCustomer closes the account. */
class DeleteMembershipTest : MembershipFlow() {

    @Test
    fun theEmailedCodeClosesTheAccount() {
        var account = logIn()
        account.detail().binding.layoutPassengerDeleteMember.performClick()
        val dialog = dialogWith(R.id.dialog_email_code_input)
        dialog.findViewById<CytavexInputLayout>(R.id.dialog_email_code_input).setText(server.lastDeactivationCode(DEMO_EMAIL)!!)
        dialog.findViewById<View>(R.id.dialog_delete_button).performClick()

        account = restarted(account)
        assertTrue(account.screen<Any>() is LoginFragment)
        submitLogin(account, DEMO_EMAIL, DEMO_PASSWORD)
        assertEquals("Bu üyelik kapatılmış", closeAlert())
    }
}
