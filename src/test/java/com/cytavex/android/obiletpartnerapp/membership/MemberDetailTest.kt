package com.cytavex.android.obiletpartnerapp.membership

import android.view.View
import com.cytavex.android.obiletpartnerapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.StandInServer.DEMO_EMAIL
import standin.StandInServer.DEMO_GOV_ID
import standin.StandInServer.DEMO_PHONE

/** J20: the member detail shows the customer; "Bilgilerimi Güncelle" saves changes (web/UpdateCustomerUser). */
class MemberDetailTest : MembershipFlow() {

    @Test
    fun detailShowsTheCustomerAndAnUpdateIsSaved() {
        val account = logIn()
        account.detail().binding.apply {
            assertEquals(listOf("Ayşe Yılmaz", DEMO_EMAIL, DEMO_PHONE.toString(), DEMO_GOV_ID.toString()),
                listOf(itemSignupName, itemSignupEmail, itemSignupPhone, itemSignupTckn).map { it.getInputString() })
            assertTrue(genderFemaleRadio.isChecked)

            itemSignupName.setText("Ayşe Nur Kaya")
            itemSignupPhone.setText("5559876543")
            layoutPassengerUpdate.performClick()
        }
        assertEquals("Bilgileriniz güncellendi.", closeAlert())

        // Logged in again, the server's record shows the change.
        account.view<View>(R.id.item_logout).performClick()
        idle()
        val detail = logIn(restarted(account)).detail().binding
        assertEquals("Ayşe Nur Kaya", detail.itemSignupName.getInputString())
        assertEquals("5559876543", detail.itemSignupPhone.getInputString())
        assertTrue(detail.genderFemaleRadio.isChecked)
    }
}
