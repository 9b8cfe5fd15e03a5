package tmpmembership

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cytavex.android.obiletpartnerapp.AppTest
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.activity.HomeActivity
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.activity.MembershipActivity
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment.*
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

class MembershipTmpSmokeTest : AppTest() {

    private fun clickAlert(idx: Int = R.id.alert_dialog_alert_basic_button) {
        waitUntil("alert") { (ShadowDialog.getLatestDialog() as Dialog?)?.isShowing == true &&
            ShadowDialog.getLatestDialog().findViewById<android.view.View>(idx) != null }
        val d = ShadowDialog.getLatestDialog()
        println("ALERT: " + d.findViewById<TextView>(R.id.alert_dialog_alert_message_textView)?.text)
        d.findViewById<android.view.View>(idx).performClick(); idle()
    }

    private fun start(intent: Intent) = Robolectric.buildActivity(MembershipActivity::class.java, intent).setup().get()

    @Test
    fun membershipFlows() {
        val home = launchApp().get() as HomeActivity
        val session = home.session
        waitUntil("token") { session.token != null }
        home.view<BottomNavigationView>(R.id.home_navigationView).selectedItemId = R.id.bottom_nav_account
        idle()
        val startIntent = shadowOf(home).nextStartedActivityForResult.intent
        var m = start(startIntent)
        assertTrue(m.currentFragment(R.id.fragmentContainerView_membership) is LoginFragment)
        var login = m.currentFragment(R.id.fragmentContainerView_membership) as LoginFragment
        // wrong password -> error alert
        login.binding.itemLoginEmailOrTc.setText(StandInServer.DEMO_EMAIL)
        login.binding.itemLoginPassword.setText("9999")
        login.binding.layoutLoginTextview.performClick()
        clickAlert()
        login.binding.itemLoginPassword.setText(StandInServer.DEMO_PASSWORD)
        login.binding.layoutLoginTextview.performClick()
        waitUntil("login") { session.isLogin }
        println("USER=" + session.user)
        assertTrue(m.isFinishing)
        // member detail
        m = start(Intent(startIntent))
        var detail = m.currentFragment(R.id.fragmentContainerView_membership) as MemberDetailFragment
        println("DETAIL name=" + detail.binding.itemSignupName.getInputString() + " tc=" + detail.binding.itemSignupTckn.getInputString() +
            " female=" + detail.binding.genderFemaleRadio.isChecked)
        assertTrue(detail.binding.genderFemaleRadio.isChecked)
        detail.binding.itemSignupName.setText("Ayşe Nur Yılmaz")
        detail.binding.layoutPassengerUpdate.performClick()
        clickAlert()
        println("UPDATED=" + session.user?.fullName)
        assertEquals("Ayşe Nur Yılmaz", session.user?.fullName)
        assertTrue(detail.binding.genderFemaleRadio.isChecked)
        // tab 2 -> tickets, tab 1 -> detail
        m.findViewById<android.view.ViewGroup>(R.id.journey_type_tabLayout)
        // logout via dialog
        detail.binding.layoutPassengerLogout.performClick(); idle()
        waitUntil("logout dialog") { ShadowDialog.getLatestDialog()?.findViewById<android.view.View>(R.id.dialog_positive_button) != null }
        val dlg = ShadowDialog.getLatestDialog()
        dlg.findViewById<android.view.View>(R.id.dialog_positive_button).performClick()
        waitUntil("logout") { !session.isLogin }
        m = start(Intent(startIntent))
        assertTrue(m.currentFragment(R.id.fragmentContainerView_membership) is LoginFragment)
        // forgot password
        login = m.currentFragment(R.id.fragmentContainerView_membership) as LoginFragment
        login.binding.layoutLoginForgetPassword.performClick(); idle()
        val fp = m.currentFragment(R.id.fragmentContainerView_membership) as ForgetPasswordFragment
        fp.binding.itemTicketContactEmail.setText(StandInServer.DEMO_EMAIL)
        fp.binding.layoutRequestNewPassword.performClick()
        clickAlert()
        val sms = server.lastSmsPassword(StandInServer.DEMO_EMAIL)
        println("SMS=" + sms); assertNotNull(sms)
        m.onBackPressedDispatcher.onBackPressed(); idle()
        // signup
        login = m.currentFragment(R.id.fragmentContainerView_membership) as LoginFragment
        login.binding.itemLoginSignupTextview.performClick(); idle()
        val su = m.currentFragment(R.id.fragmentContainerView_membership) as SignupFragment
        su.binding.itemSignupName.setText("Mehmet Can Demir")
        su.binding.itemSignupEmail.setText("mehmet@example.com")
        su.binding.itemSignupPhone.setText("5551234567")
        su.binding.itemSignupTckn.setText("10000000078")
        su.binding.itemSignupPassword.setText("abcd")
        su.binding.itemSignupPasswordRepeat.setText("abcd")
        su.binding.layoutCompleteRegistration.performClick()
        clickAlert()
        waitUntil("back to login") { m.currentFragment(R.id.fragmentContainerView_membership) is LoginFragment }
        // log in as the new member with the SMS password of Ayşe? no: log in as Mehmet, then delete
        login = m.currentFragment(R.id.fragmentContainerView_membership) as LoginFragment
        login.binding.itemLoginEmailOrTc.setText("10000000078")
        login.binding.itemLoginPassword.setText("abcd")
        login.binding.layoutLoginTextview.performClick()
        waitUntil("login2") { session.isLogin }
        println("USER2=" + session.user)
        assertEquals(true, session.user?.gender)
        m = start(Intent(startIntent))
        detail = m.currentFragment(R.id.fragmentContainerView_membership) as MemberDetailFragment
        assertTrue(detail.binding.genderMaleRadio.isChecked)
        detail.binding.layoutPassengerDeleteMember.performClick()
        waitUntil("code dialog") { ShadowDialog.getLatestDialog()?.findViewById<android.view.View>(R.id.dialog_email_code_input) != null }
        val dd = ShadowDialog.getLatestDialog()
        val code = server.lastDeactivationCode("mehmet@example.com"); println("CODE=$code")
        dd.findViewById<com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexInputLayout>(R.id.dialog_email_code_input).setText(code!!)
        dd.findViewById<android.view.View>(R.id.dialog_delete_button).performClick()
        waitUntil("deactivated") { !session.isLogin && session.token == null }
        // other bottom item -> RESULT_OK with id
        m = start(Intent(startIntent))
        assertEquals(android.view.View.GONE, m.findViewById<android.view.View>(R.id.item_logout).visibility)
        m.findViewById<BottomNavigationView>(R.id.membership_navigationView).selectedItemId = R.id.corporateFragment
        idle()
        assertTrue(m.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(m).resultCode)
        assertEquals(R.id.corporateFragment, shadowOf(m).resultIntent.getIntExtra("bottom_nav_id", 0))
        println("MEMBERSHIP_SMOKE_OK")
    }
}
