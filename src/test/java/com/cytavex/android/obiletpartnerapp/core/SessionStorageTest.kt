/*
 * Writes a token and a user through one CytavexSession, reads the raw DataStore keys to confirm
 * they were stored, then builds fresh sessions the way a restart would and checks what they load.
 * The restart helper waits for a new "User updated" log line, which marks the end of the session's
 * load, so no check reads a half-loaded session. A blank token then clears both keys, and the next
 * session starts logged out.
 */
package com.cytavex.android.obiletpartnerapp.core

import androidx.datastore.preferences.core.stringPreferencesKey
import com.cytavex.android.obiletpartnerapp.AppTest
import com.cytavex.android.obiletpartnerapp.core.local.caching.abstraction.CachingManager
import com.cytavex.android.obiletpartnerapp.core.local.caching.implementation.CachingManagerImpl
import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.core.local.di.CachingModule
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.UserUiModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** CytavexSession: the logged-in token and user outlive a restart; a blank token logs out. */
class SessionStorageTest : AppTest() {

    /**
     * A second handle on the preferences store the session writes to, used only to read keys
     * directly.
     */
    private val cache: CachingManager = CachingManagerImpl(RuntimeEnvironment.getApplication(), Gson())

    private fun stored(key: String) = runBlocking { cache.dataStore.data.first()[stringPreferencesKey(key)] }

    /**
     * Counts the session's log lines so that restart can tell a new load from earlier ones.
     */
    private fun userUpdates() = ShadowLog.getLogsForTag("CytavexSession").count { it.msg.startsWith("User updated") }

    /** A session as the app builds one on start, once its start has set the user, its last step (earlier flags come before a late clear). */
    private fun restart(): CytavexSession {
        // Taking the count before the session is built means only a load by this new session can
        // satisfy the wait.
        val before = userUpdates()
        return CachingModule.provideCytavexSession(RuntimeEnvironment.getApplication(), Gson()).also { waitUntil("stored session read") { userUpdates() > before } }
    }

    @Test
    fun tokenAndUserAreRestoredAfterARestartAndABlankTokenClearsThem() {
        val user = UserUiModel(id = 7, firstName = "Ayşe", email = "ayse@example.com", govId = 10000000146L)
        restart().apply {
            updateToken("customer-token")
            updateUser(user)
        }
        // The writes are asynchronous; without this wait, the restart below could read the store
        // before both keys are written.
        waitUntil("token and user stored") { stored("auth_token") == "customer-token" && stored("user") != null }

        val restored = restart()
        assertEquals("customer-token", restored.token)
        assertEquals(user, restored.user)

        // A blank token counts as logging out: the token reads null at once, while the stored keys
        // are removed later.
        restored.updateToken(" ")
        assertNull(restored.token)
        waitUntil("token and user removed") { stored("auth_token") == null && stored("user") == null && !restored.isLogin }
        val loggedOut = restart()
        assertNull(loggedOut.token)
        assertNull(loggedOut.user)
    }
}
