package com.cytavex.android.obiletpartnerapp.membership

import org.junit.Assert.*
import org.junit.Test
import standin.StandInServer.*

/** J17: web/customerlogin then web/getcustomeruser; the account area then shows the customer. */
class LoginTest : MembershipFlow() {

    @Test
    fun logInByTurkishIdShowsTheCustomer() {
        val account = logIn(user = DEMO_GOV_ID.toString())
        assertEquals("Ayşe Yılmaz", account.detail().itemSignupName.getInputString())
        assertEquals(DEMO_EMAIL, account.session.user?.email)
    }
}
