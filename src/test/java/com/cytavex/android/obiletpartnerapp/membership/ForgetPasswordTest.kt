/*
 * Asks for a new password for the demo e-mail from the forgot-password screen, then reads the
 * password the server texted. It goes back to the login screen and logs in with that password.
 */
package com.cytavex.android.obiletpartnerapp.membership

import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment.*
import org.junit.Assert.*
import org.junit.Test
import standin.StandInServer.*

/** J19: "Şifremi Unuttum" -> members.byemail then members.sendpasswordsms; the texted password logs in. */
class ForgetPasswordTest : MembershipFlow() {

    @Test
    fun newPasswordIsTextedAndLogsIn() {
        val account = openAccount()
        account.screen<LoginFragment>().binding.layoutLoginForgetPassword.performClick()
        idle()
        account.screen<ForgetPasswordFragment>().binding.apply {
            itemTicketContactEmail.setText(DEMO_EMAIL)
            layoutRequestNewPassword.performClick()
        }

        assertEquals("Yeni şifreniz cep telefonunuza SMS ile gönderildi.", closeAlert())
        // The !! fails the test if the server texted no password for that address.
        val texted = server.lastSmsPassword(DEMO_EMAIL)!!
        // Back returns from the forgot-password screen to the login screen, which logIn then fills
        // in.
        account.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(logIn(account, DEMO_EMAIL, texted).session.isLogin)
    }
}
