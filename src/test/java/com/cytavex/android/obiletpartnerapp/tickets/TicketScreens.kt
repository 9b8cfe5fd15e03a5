package com.cytavex.android.obiletpartnerapp.tickets

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.cytavex.android.obiletpartnerapp.AppTest
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.util.state.ResponseState
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.activity.HomeActivity
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel.SplashViewModel
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.activity.MembershipActivity
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment.FindTicketDetailFragment
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment.FindTicketsFragment
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment.LoginFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer.DEMO_EMAIL
import standin.StandInServer.DEMO_PASSWORD

/** Shared steps of the "my tickets" tests: the way there from the launcher, and what the screens show. */
abstract class TicketScreens : AppTest() {

    /** Launcher -> Home's "Hesabım" item -> (the real login screen ->) the "Biletlerim" tab. */
    fun openMyTickets(logIn: Boolean = true): MembershipActivity {
        val home = launchApp().get() as HomeActivity
        waitUntil("partner token") { home.session.token != null }
        home.view<View>(R.id.bottom_nav_account).performClick()
        idle()
        var membership: MembershipActivity = start(shadowOf(home).nextStartedActivityForResult.intent)
        if (logIn) {
            val login = membership.currentFragment(R.id.fragmentContainerView_membership) as LoginFragment
            login.binding.itemLoginEmailOrTc.setText(DEMO_EMAIL)
            login.binding.itemLoginPassword.setText(DEMO_PASSWORD)
            login.binding.layoutLoginTextview.performClick()
            waitUntil("logged in") { membership.isFinishing }
            // The login screen restarts Home, which opens the account area again.
            val home2: HomeActivity = start(shadowOf(membership).nextStartedActivity)
            // Home loads the partner settings again; the ticket rows read them (the open button).
            val settings = ViewModelProvider(home2)[SplashViewModel::class.java].partnerSettingsFlow
            waitUntil("partner settings") { settings.value is ResponseState.Success }
            membership = start(shadowOf(home2).nextStartedActivity)
        }
        tap(membership.view(R.id.journey_type_tabLayout), "Biletlerim")
        return membership
    }

    /** The tickets tab with the customer's orders loaded, both sections opened by their headers. */
    fun openMyTicketList(): FindTicketsFragment {
        val tickets = openMyTickets().screen<FindTicketsFragment>()
        waitUntil("my tickets") { tickets.binding.ticketFutureRecyclerview.adapter != null }
        tickets.binding.itemFutureTicketsLayout.performClick()
        tickets.binding.itemPassedTicketsLayout.performClick()
        waitUntil("both sections open") { tickets.binding.ticketFutureRecyclerview.childCount > 0 && tickets.binding.ticketPassedRecyclerview.childCount > 0 }
        return tickets
    }

    /** From the tickets tab to the PNR lookup, and a search there. */
    fun findByPnr(membership: MembershipActivity, pnr: String, phoneOrEmail: String): FindTicketDetailFragment {
        tap(membership.window.decorView, "PNR ile Bilet Sorgula")
        val find = membership.screen<FindTicketDetailFragment>()
        find.binding.itemFindTicketPnr.setText(pnr)
        find.binding.itemFindTicketPhone.setText(phoneOrEmail)
        find.binding.layoutFindTicket.performClick()
        return find
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> MembershipActivity.screen(): T = currentFragment(R.id.fragmentContainerView_membership) as T

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> start(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /** The texts shown, depth first. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of each row of a list. */
    fun rows(list: ViewGroup): List<List<String>> = (0 until list.childCount).map { texts(list.getChildAt(it)) }

    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    private fun shownText(root: View, text: String): View =
        find(root) { it is TextView && it.isShown && it.text.toString() == text } ?: throw AssertionError("not shown: $text")

    /** Taps the shown text (its clickable view). */
    fun tap(root: View, text: String) {
        var view = shownText(root, text)
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
    }

    /** Taps the button of the passenger row that shows this PNR. */
    fun tapInRowOf(root: View, pnr: String, buttonId: Int) {
        var row = shownText(root, pnr)
        while (row.findViewById<View>(buttonId) == null) row = row.parent as View
        row.findViewById<View>(buttonId).also { check(it.isShown) { "button not shown for $pnr" } }.performClick()
        idle()
    }

    /** Waits for the app's alert, closes it and gives its message. */
    fun closeAlert(): String {
        var alert: Dialog? = null
        waitUntil("alert") {
            alert = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.alert_dialog_alert_message_textView) != null }
            alert != null
        }
        val message = alert!!.findViewById<TextView>(R.id.alert_dialog_alert_message_textView).text.toString()
        alert!!.findViewById<View>(R.id.alert_dialog_close_imageView).performClick()
        idle()
        return message
    }
}
