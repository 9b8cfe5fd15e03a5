package com.cytavex.android.obiletpartnerapp.tickets

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cytavex.android.obiletpartnerapp.AppTest
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.activity.HomeActivity
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.activity.MembershipActivity
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

class TicketsExploreTest : AppTest() {
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(v: View, p: (View) -> Boolean): View? = if (p(v)) v else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), p) } else null
    private fun clickText(root: View, text: String) {
        var v: View = find(root) { it is TextView && it.text.toString() == text }!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    @Test
    fun explore() {
        val home = launchApp().get() as HomeActivity
        waitUntil("token") { home.session.token != null }
        home.findViewById<View>(R.id.bottom_nav_account).performClick(); idle()
        var m = Robolectric.buildActivity(MembershipActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent).setup().get()
        val login = m.currentFragment(R.id.fragmentContainerView_membership) as LoginFragment
        login.binding.itemLoginEmailOrTc.setText(StandInServer.DEMO_EMAIL)
        login.binding.itemLoginPassword.setText(StandInServer.DEMO_PASSWORD)
        login.binding.layoutLoginTextview.performClick()
        waitUntil("login") { m.isFinishing }
        val home2 = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(m).nextStartedActivity).setup().get()
        m = Robolectric.buildActivity(MembershipActivity::class.java, shadowOf(home2).nextStartedActivity).setup().get()
        println("FRAG " + m.currentFragment(R.id.fragmentContainerView_membership))
        clickText(m.findViewById(R.id.journey_type_tabLayout), "Biletlerim"); idle()
        val f = m.currentFragment(R.id.fragmentContainerView_membership)
        println("FRAG " + f)
        Thread.sleep(1500); idle(); Thread.sleep(500); idle()
        println("TEXTS " + texts(m.window.decorView).joinToString(" | "))
    }
}
