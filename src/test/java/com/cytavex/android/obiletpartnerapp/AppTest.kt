package com.cytavex.android.obiletpartnerapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode
import com.cytavex.android.obiletpartnerapp.core.local.caching.implementation.CachingManagerImpl
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexInputLayout
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import standin.StandInServer

/**
 * Base of the app's tests: the stand-in server runs on the port BuildConfig points at, and the app
 * is started the way a launcher starts it.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class AppTest {

    companion object {
        /**
         * One stand-in server a test class, on the port BuildConfig.BASE_URL names (-Dapp.server=...
         * moves it). Robolectric may load a test class in its own class loader, so the server is
         * stopped after each class rather than shared.
         */
        lateinit var server: StandInServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StandInServer.start(java.net.URI(BuildConfig.BASE_URL).port)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }

    /**
     * The stored cache (DataStore) lives as long as the test JVM: each test starts logged out,
     * with nothing stored, like a fresh install.
     */
    @Before
    fun clearStorage() {
        runBlocking { CachingManagerImpl(RuntimeEnvironment.getApplication(), Gson()).clearCache() }
    }

    /** Starts the manifest's launcher activity through the launcher intent. */
    fun launchApp(): ActivityController<out Activity> {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val info = context.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        intent.setClassName(info.packageName, info.name)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Runs the main looper until the condition holds (network calls answer on other threads). */
    fun waitUntil(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for: $what")
            Thread.sleep(20)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Focus, text, focus leaves (the app reads some fields only then). */
    fun type(input: CytavexInputLayout, text: String) {
        input.getInputEditText().requestFocus()
        input.setText(text)
        input.getInputEditText().clearFocus()
        idle()
    }

    fun AppCompatActivity.currentFragment(hostId: Int): Fragment? =
        (supportFragmentManager.findFragmentById(hostId) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    fun <T : View> Activity.view(id: Int): T = findViewById(id)
}
