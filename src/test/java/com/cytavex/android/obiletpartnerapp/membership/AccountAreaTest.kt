package com.cytavex.android.obiletpartnerapp.membership

import android.app.Activity
import android.view.View
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.CorporateFragment
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment.LoginFragment
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment.MemberDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J16: Home's account item opens the login screen (logged out) or the member detail (logged in); other items go back to Home. */
class AccountAreaTest : MembershipFlow() {

    @Test
    fun accountItemOpensLoginOrMemberDetailAndOtherItemsReturnToHome() {
        val account = openAccount()
        assertTrue(account.screen<Any>() is LoginFragment)
        assertFalse(account.view<View>(R.id.item_logout).isShown)

        account.view<View>(R.id.corporateFragment).performClick()
        idle()
        val result = shadowOf(account)
        assertTrue(account.isFinishing)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(home).receiveResult(accountIntent, result.resultCode, result.resultIntent)
        idle()
        assertTrue(home.currentFragment(R.id.fragmentContainerView_home) is CorporateFragment)

        logIn()
        val detail = accountFromHome()
        assertTrue(detail.screen<Any>() is MemberDetailFragment)
        assertTrue(detail.view<View>(R.id.item_logout).isShown)
    }
}
