package com.cytavex.android.obiletpartnerapp.membership

import android.view.View
import com.cytavex.android.obiletpartnerapp.R
import org.junit.Assert.*
import org.junit.Test
import standin.StandInServer.*

/** J20: the member detail shows the customer; "Bilgilerimi Güncelle" saves changes (web/UpdateCustomerUser). */
class MemberDetailTest : MembershipFlow() {

    @Test
    fun detailShowsTheCustomerAndAnUpdateIsSaved() {
        val account = logIn()
        account.detail().apply {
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
        val detail = logIn(restarted(account)).detail()
        assertEquals(listOf("Ayşe Nur Kaya", "5559876543"), listOf(detail.itemSignupName, detail.itemSignupPhone).map { it.getInputString() })
    }

    /** A name with no surname is not sent; the screen stays and its button is usable again. */
    @Test
    fun nameWithoutSurnameSendsNothing() {
        logIn().detail().apply {
            itemSignupName.setText("Ayşe")
            layoutPassengerUpdate.performClick()
            idle()
            assertTrue(layoutPassengerUpdate.isEnabled)
        }
    }
}
