/*
 * Covers the branches the membership flows depend on. These are a login refused by the field check
 * or by the server, sign-up fields each refused before anything is sent, a wrong deletion code,
 * and a login that survives a rebuilt app. Each test starts from the shared steps in
 * MembershipFlow and reads its results from fields, alerts, the session and the DataStore keys.
 */
package com.cytavex.android.obiletpartnerapp.membership

import androidx.datastore.preferences.core.stringPreferencesKey
import com.cytavex.android.obiletpartnerapp.core.local.caching.implementation.CachingManagerImpl
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexInputLayout
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.activity.HomeActivity
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment.*
import com.google.gson.Gson
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import standin.StandInServer.*

/** The branches the membership jobs rest on: refusals by the server and by the screens, and the stored login. */
class MembershipRulesTest : MembershipFlow() {

    @Test
    fun loginRefusesEmptyInputLocallyAndShowsTheServersErrorForAWrongPassword() {
        val account = openAccount()
        submitLogin(account, DEMO_EMAIL, "")
        // An empty password is caught by the field itself, before any call is made.
        assertNotNull(account.screen<LoginFragment>().binding.itemLoginPassword.error())

        submitLogin(account, DEMO_EMAIL, "9999")
        // "9999" passes the local four-character rule, so it reaches the server, whose refusal
        // shows in the alert.
        assertEquals("Kullanıcı adı veya şifre hatalı", closeAlert())
        // The area stays open and the session stays logged out.
        assertFalse(account.isFinishing || account.session.isLogin)
    }

    /** Each bad input is marked on its field and nothing is sent: the corrected form still registers the e-mail. */
    @Test
    fun signUpRefusesBadInputLocally() {
        val account = openAccount()
        account.screen<LoginFragment>().binding.itemLoginSignupTextview.performClick()
        idle()
        val form = account.screen<SignupFragment>().binding.apply { fill() }
        // Sets one field to a bad value, taps submit and expects that field's error. It then
        // restores the good value, so each field is tested on its own.
        fun refused(field: CytavexInputLayout, bad: String) {
            val good = field.getInputString()
            field.setText(bad)
            form.layoutCompleteRegistration.performClick()
            assertNotNull("refused: $bad", field.error())
            field.setText(good)
            field.setStatus(7)
        }
        refused(form.itemSignupEmail, "mehmet@")
        refused(form.itemSignupPassword, "ab")
        // A repeat that differs from the password must be refused.
        refused(form.itemSignupPasswordRepeat, "abce")
        refused(form.itemSignupPhone, "123")
        // This number differs from the valid one filled in only in its last digit.
        refused(form.itemSignupTckn, "10000000079")
        refused(form.itemSignupName, " ")

        // With every field restored, the same form now goes through to the server.
        form.layoutCompleteRegistration.performClick()
        assertEquals("Üyeliğiniz oluşturuldu. Artık giriş yapabilirsiniz.", closeAlert())
    }

    @Test
    fun wrongDeactivationCodeKeepsTheAccount() {
        val account = logIn()
        // A code the server never sent.
        deleteMembership(account) { "ABCDEF" }

        assertEquals("Bir hata oluştu, lütfen tekrar deneyin.", closeAlert())
        assertTrue(account.screen<Any>() is MemberDetailFragment && account.session.isLogin && !account.isFinishing)
        // The code the server did send is still on record after the wrong one was tried.
        assertNotNull(server.lastDeactivationCode(DEMO_EMAIL))
    }

    @Test
    fun loginIsRestoredAfterARestart() {
        val before = logIn().session
        val cache = CachingManagerImpl(RuntimeEnvironment.getApplication(), Gson())
        fun stored(key: String) = runBlocking { cache.dataStore.data.first()[stringPreferencesKey(key)] }
        // Both keys must be written before the app is rebuilt; otherwise the new session would
        // find nothing to load.
        waitUntil("login stored") { stored("auth_token") != null && stored("user") != null }

        // A new process: the app's singletons, the session among them, are built again.
        val app = RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder
        // Clearing Hilt's stored application component makes the next launch build every singleton
        // again, as a new process would.
        ApplicationComponentManager::class.java.getDeclaredField("component").apply { isAccessible = true }.set(app.componentManager(), null)
        home = launchApp().get() as HomeActivity
        // A different session object shows that the login comes from storage, not from memory.
        assertNotSame(before, home.session)
        waitUntil("stored login restored") { home.session.isLogin }

        val detail = accountFromHome().detail()
        assertEquals("Ayşe Yılmaz", detail.itemSignupName.getInputString())
        // The update call succeeds with the restored login.
        detail.layoutPassengerUpdate.performClick()
        assertEquals("Bilgileriniz güncellendi.", closeAlert())
    }
}
