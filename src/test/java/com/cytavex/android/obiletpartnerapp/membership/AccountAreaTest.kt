package com.cytavex.android.obiletpartnerapp.membership

import android.view.View
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.CorporateFragment
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment.*
import org.junit.Assert.*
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
        assertTrue(account.isFinishing)
        // Home selects the tab only on RESULT_OK with the item's id.
        shadowOf(home).receiveResult(accountIntent, shadowOf(account).resultCode, shadowOf(account).resultIntent)
        idle()
        assertTrue(home.currentFragment(R.id.fragmentContainerView_home) is CorporateFragment)

        logIn()
        val detail = accountFromHome()
        assertTrue(detail.screen<Any>() is MemberDetailFragment)
        assertTrue(detail.view<View>(R.id.item_logout).isShown)
    }
}
