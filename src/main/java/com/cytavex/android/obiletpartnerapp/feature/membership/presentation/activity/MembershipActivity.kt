/*
 * Hosts the membership screens: a two-tab header and a NavHost whose start destination depends on
 * whether the session is logged in, plus a bottom navigation bar and a logout item. onCreate sets
 * the content view, then builds the tabs, the navigation graph, the logout visibility and the
 * click listeners, in that order. The tab listener uses the navController assigned in
 * setupNavigation. Choosing any bottom item other than account returns its id to the caller and
 * closes this activity. Logout restarts the activity so that the whole setup runs again for a
 * logged-out session.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.ui.holder.CytavexTabHolder
import com.cytavex.android.obiletpartnerapp.core.ui.util.UiHelpers
import com.cytavex.android.obiletpartnerapp.core.util.safeNavigate
import com.cytavex.android.obiletpartnerapp.core.util.widget.SlidingTabLayout
import com.cytavex.android.obiletpartnerapp.databinding.ActivityMembershipBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MembershipActivity : Hilt_MembershipActivity<ActivityMembershipBinding>(ActivityMembershipBinding::inflate) {

    /**
     * Declared lateinit, so any use before setupNavigation assigns it throws an exception.
     */
    private lateinit var navController: NavController
    private lateinit var tabItems: List<CytavexTabHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        setupTabs()
        setupNavigation()
        setLogoutVisibility()
        setOnClickListeners()
    }

    private fun setupTabs() {
        tabItems = listOf(
            CytavexTabHolder("Hesabım"),
            CytavexTabHolder("Biletlerim")
        )
        viewBinding.journeyTypeTabLayout.setItems(tabItems)
        viewBinding.journeyTypeTabLayout.setOnSelectedTabListener(object : SlidingTabLayout.OnSelectedTabListener {
            override fun onSelectedTabItem(selectedIndex: Int, item: CytavexTabHolder) {
                // Worked out on each tap, so the account tab reflects the login state at that
                // moment: member detail when logged in, the login screen otherwise.
                val hesabim =
                    if (session.isLogin) R.id.action_global_memberDetailFragment else R.id.action_global_loginFragment
                when (selectedIndex) {
                    0 -> {
                        Log.i("asd", "0")
                        viewBinding.journeyTypeTabLayout.moveTab(0)
                        navController.safeNavigate(hesabim)
                    }
                    1 -> {
                        Log.i("asd", "1")
                        viewBinding.journeyTypeTabLayout.moveTab(1)
                        navController.safeNavigate(R.id.action_global_findTicketsFragment)
                    }
                }
            }
        })
    }

    private fun setupNavigation() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView_membership) as NavHostFragment

        navController = navHostFragment.navController

        // The account item is preselected before the listener is attached, so this assignment
        // cannot reach the branch that finishes the activity.
        viewBinding.membershipNavigationView.selectedItemId = R.id.bottom_nav_account
        UiHelpers.fixBottomNavigationText(viewBinding.membershipNavigationView)
        val activity = this
        viewBinding.membershipNavigationView.setOnItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.bottom_nav_account -> {
                    true
                }
                else -> {
                    val intent = Intent().apply {
                        putExtra("bottom_nav_id", menuItem.itemId)
                    }
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                    true
                }
            }
        }

        val navInflater = navController.navInflater
        // The start destination is read from the session only here, when the activity is created,
        // so a later login state change has no effect until the graph is rebuilt.
        val graph = navInflater.inflate(R.xml.membership_nav_graph)

        if (session.isLogin)
            graph.setStartDestination(R.id.memberDetailFragment)
        else {
            graph.setStartDestination(R.id.loginFragment)
        }
        // Assigned only after the start destination is set, so the graph opens on the screen that
        // matches the current session.
        navController.graph = graph

    }

    private fun setLogoutVisibility() {
        // The logout item is shown only when logged in, and the check runs once in onCreate.
        if (session.isLogin)
            viewBinding.itemLogout.visibility = View.VISIBLE
        else
            viewBinding.itemLogout.visibility = View.GONE
    }

    override fun setOnClickListeners() {
        val activity = this
        viewBinding.itemLogout.setOnClickListener {
            // Clearing the user makes session.isLogin false for the restarted instance, so it
            // opens on loginFragment and hides the logout item.
            session.updateUser(null)
            session.needNavigate = true
            val newIntent = Intent(
                activity,
                MembershipActivity::class.java
            )
            // Finishes this instance and starts a fresh one, because the start destination and the
            // logout visibility are fixed at creation and would otherwise stay stale.
            finish()
            startActivity(newIntent)
        }
    }

}
