package com.cytavex.android.obiletpartnerapp.calls

import androidx.lifecycle.ViewModelProvider
import com.cytavex.android.obiletpartnerapp.AppTest
import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.core.network.util.Resource
import com.cytavex.android.obiletpartnerapp.feature.home.domain.repository.HomeRepository
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.activity.HomeActivity
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel.SplashViewModel
import com.cytavex.android.obiletpartnerapp.feature.membership.domain.repository.MembershipRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/**
 * The public calls no screen uses, made on the program's own objects: the app starts from the
 * launcher, and the repositories are the ones its DI graph handed to the start screen's
 * SplashViewModel (the singleton component exposes no repository, so they are read from there).
 */
abstract class AppGraphTest : AppTest() {

    class App(val session: CytavexSession, val home: HomeRepository, val membership: MembershipRepository)

    fun startApp(): App {
        val activity = launchApp().get() as HomeActivity
        val session = activity.session
        waitUntil("session and partner token") { session.sessionID != null && session.token != null }
        val splash = ViewModelProvider(activity)[SplashViewModel::class.java]
        fun <T> field(name: String): T =
            SplashViewModel::class.java.getDeclaredField(name).apply { isAccessible = true }.get(splash) as T
        return App(session, field("repository"), field("membershipRepository"))
    }

    /** The call's answer: the first emission after Loading. */
    fun <T> answer(call: suspend () -> Flow<Resource<T>>): Resource<T> =
        runBlocking { withTimeout(15000) { call().first { it !is Resource.Loading } } }
}
