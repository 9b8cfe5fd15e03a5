package com.cytavex.android.obiletpartnerapp.membership

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.cytavex.android.obiletpartnerapp.AppTest
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.util.state.ResponseState
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexInputLayout
import com.cytavex.android.obiletpartnerapp.databinding.FragmentSignupBinding
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.activity.HomeActivity
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel.SplashViewModel
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.activity.MembershipActivity
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment.*
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer.*

/** Shared steps of the membership tests: the way in from the launcher, logging in, restarts, dialogs. */
abstract class MembershipFlow : AppTest() {
    lateinit var home: HomeActivity
    lateinit var accountIntent: Intent

    /** Launcher -> Home's "Hesabım" item -> the account area. */
    fun openAccount(): MembershipActivity {
        home = launchApp().get() as HomeActivity
        waitUntil("partner token") { home.session.token != null }
        return accountFromHome()
    }

    fun accountFromHome(): MembershipActivity {
        home.view<View>(R.id.bottom_nav_account).performClick()
        idle()
        accountIntent = shadowOf(home).nextStartedActivityForResult.intent
        return start(accountIntent)
    }

    fun submitLogin(account: MembershipActivity, user: String, password: String) = account.screen<LoginFragment>().binding.run {
        itemLoginEmailOrTc.setText(user)
        itemLoginPassword.setText(password)
        layoutLoginTextview.performClick()
    }

    /** Logs in; the login screen restarts Home, which opens the account area again: that one is returned. */
    fun logIn(account: MembershipActivity = openAccount(), user: String = DEMO_EMAIL, password: String = DEMO_PASSWORD): MembershipActivity {
        submitLogin(account, user, password)
        waitUntil("logged in") { account.isFinishing }
        home = start(shadowOf(account).nextStartedActivity)
        // Home asks for its first token again; an answer landing after a logout would set a token.
        val firstToken = ViewModelProvider(home)[SplashViewModel::class.java].firstTokenFlow
        waitUntil("Home's first token") { firstToken.value is ResponseState.Success }
        return start(shadowOf(home).nextStartedActivity)
    }

    /** The account area as it starts itself again (logout, deletion). */
    fun restarted(account: MembershipActivity): MembershipActivity {
        waitUntil("account area restarts") { account.isFinishing }
        // updateToken(null) drops the user on a background thread; a device takes that long to start the next screen.
        waitUntil("user dropped") { !account.session.isLogin }
        return start(shadowOf(account).nextStartedActivity)
    }

    /** "Üyeliğimi Sil", then the code (read once the dialog shows) and "Sil". */
    fun deleteMembership(account: MembershipActivity, code: () -> String) {
        account.detail().layoutPassengerDeleteMember.performClick()
        val dialog = dialogWith(R.id.dialog_email_code_input)
        dialog.findViewById<CytavexInputLayout>(R.id.dialog_email_code_input).setText(code())
        dialog.findViewById<View>(R.id.dialog_delete_button).performClick()
    }

    fun FragmentSignupBinding.fill() {
        itemSignupName.setText("Mehmet Can Demir")
        itemSignupEmail.setText("mehmet@example.com")
        itemSignupPhone.setText("5551234567")
        itemSignupTckn.setText("10000000078")
        itemSignupPassword.setText("abcd")
        itemSignupPasswordRepeat.setText("abcd")
        genderMaleRadio.performClick()
    }

    fun MembershipActivity.detail() = screen<MemberDetailFragment>().binding

    @Suppress("UNCHECKED_CAST")
    fun <T> MembershipActivity.screen(): T = currentFragment(R.id.fragmentContainerView_membership) as T

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> start(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    fun dialogWith(id: Int): Dialog {
        var dialog: Dialog? = null
        waitUntil("dialog") { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }.also { dialog = it } != null }
        return dialog!!
    }

    /** Waits for the app's alert, taps a button of it (default: close) and gives its message. */
    fun closeAlert(button: Int = R.id.alert_dialog_close_imageView): String {
        val alert = dialogWith(R.id.alert_dialog_alert_message_textView)
        val message = alert.findViewById<TextView>(R.id.alert_dialog_alert_message_textView).text.toString()
        alert.findViewById<View>(button).performClick()
        idle()
        return message
    }

    /** The error line an input shows, or null. */
    fun CytavexInputLayout.error(): String? = findViewById<TextView>(R.id.input_error_textView).takeIf { it.isShown }?.text?.toString()
}
