package com.cytavex.android.obiletpartnerapp.membership

import org.junit.Assert.assertEquals
import org.junit.Test
import standin.StandInServer.DEMO_EMAIL
import standin.StandInServer.DEMO_GOV_ID

/** J17: web/customerlogin then web/getcustomeruser; the account area then shows the customer. */
class LoginTest : MembershipFlow() {

    @Test
    fun logInByTurkishIdShowsTheCustomer() {
        val detail = logIn(user = DEMO_GOV_ID.toString()).detail().binding

        assertEquals("Ayşe Yılmaz", detail.itemSignupName.getInputString())
        assertEquals(DEMO_EMAIL, detail.itemSignupEmail.getInputString())
        assertEquals(DEMO_GOV_ID.toString(), detail.itemSignupTckn.getInputString())
    }
}
