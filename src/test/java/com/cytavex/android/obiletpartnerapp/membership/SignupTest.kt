/*
 * Drives signup from the login screen: the signup link opens the signup form, `fill()` enters its
 * fields on the binding, and completing registration raises a success alert. Once the alert is
 * closed and the login screen is back, the test logs in as the new member. It then checks that the
 * detail screen shows the entered name, the phone number and male gender.
 */
package com.cytavex.android.obiletpartnerapp.membership

import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment.*
import org.junit.Assert.*
import org.junit.Test

/** J18: "Üye Ol" -> web/registercustomer; back on the login screen the new member can log in. */
class SignupTest : MembershipFlow() {

    @Test
    fun signUpThenLogInAsTheNewMember() {
        val account = openAccount()
        account.screen<LoginFragment>().binding.itemLoginSignupTextview.performClick()
        idle()
        account.screen<SignupFragment>().binding.apply { fill() }.layoutCompleteRegistration.performClick()

        assertEquals("Üyeliğiniz oluşturuldu. Artık giriş yapabilirsiniz.", closeAlert(R.id.alert_dialog_alert_basic_button))
        waitUntil("back on the login screen") { account.screen<Any>() is LoginFragment }
        val detail = logIn(account, "mehmet@example.com", "abcd").detail()
        assertEquals("Mehmet Can Demir", detail.itemSignupName.getInputString())
        assertEquals("5551234567", detail.itemSignupPhone.getInputString())
        assertTrue(detail.genderMaleRadio.isChecked)
    }
}
