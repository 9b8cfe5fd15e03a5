/*
 * Hosts the home screen: it keeps the system splash screen up, wires the bottom navigation to a
 * NavHostFragment, and resolves a device identifier before asking SplashViewModel for a session.
 * Results from the view model's flows are written into the shared session object. Bus stations are
 * sorted, uppercased and stored as the departure list, and a token is stored only when none exists
 * yet. The account tab is not a navigation destination: it opens MembershipActivity for a result,
 * and the returned id picks the selected tab. onResume reads and clears the session's needNavigate
 * flag.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.cytavex.android.obiletpartnerapp.BuildConfig
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.ui.util.UiHelpers
import com.cytavex.android.obiletpartnerapp.core.util.BusStationsComparator
import com.cytavex.android.obiletpartnerapp.core.util.DeviceUtils
import com.cytavex.android.obiletpartnerapp.databinding.ActivityHomeBinding
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.SessionApplicationDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.SessionRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.state.HomeActivityState
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel.SplashViewModel
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.activity.MembershipActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity<ActivityHomeBinding>(ActivityHomeBinding::inflate) {

    private val splashViewModel by viewModels<SplashViewModel>()
    private lateinit var navController: NavController

    /**
     * On RESULT_OK the tab id in the "bottom_nav_id" extra becomes selected, and null data or a
     * missing extra falls back to searchBusFragment. Setting selectedItemId runs the item listener
     * set in onCreate, so an account id would launch MembershipActivity again.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                viewBinding.homeNavigationView.selectedItemId =
                    data?.getIntExtra("bottom_nav_id", R.id.searchBusFragment)
                        ?: R.id.searchBusFragment
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash stays visible while this predicate returns true, here while the splash state
        // equals HideSplashScreen, and it is checked again before drawing.
        installSplashScreen()
            .setKeepOnScreenCondition { splashViewModel.splashStateFlow.value == HomeActivityState.HideSplashScreen }
        // The splash screen must be installed before super.onCreate, so these two calls must stay
        // in this order.
        super.onCreate(savedInstanceState)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView_home) as NavHostFragment
        navController = navHostFragment.navController

        viewBinding.homeNavigationView.setupWithNavController(navController)

        UiHelpers.fixBottomNavigationText(viewBinding.homeNavigationView)

        // This replaces the selection listener that setupWithNavController installed, so it must
        // come after that call. Returning true marks the tapped item as selected in both branches.
        viewBinding.homeNavigationView.setOnItemSelectedListener { item ->
            if (item.itemId == R.id.bottom_nav_account) {
                val intent = Intent(this, MembershipActivity::class.java)
                resultLauncher.launch(intent)
            } else {
                NavigationUI.onNavDestinationSelected(item, navController)
            }
            true
        }

        // Resolving the equipment ID can suspend on the view model's stored value, so the session
        // request runs in a coroutine bound to this activity's lifecycle.
        lifecycleScope.launch {
            val id = getOrCreateEquipmentID()
            splashViewModel.getSession(createSessionRequest(id))
        }

        observeFlows()
    }

    override fun observeFlows() {
        super.observeFlows()
        UiHelpers.collectResponseState(
            owner = this,
            flow = splashViewModel.busStationsFlow,
            onSuccess = { data ->
                data?.let {
                    // Sorts the received list in place, then builds uppercase copies.
                    Collections.sort(it, BusStationsComparator())
                    val transformedList = it.map { x ->
                        x.copy(name = x.name?.uppercase())
                    }
                    session.departureBusStations = ArrayList(transformedList)
                    // The arrival list is reset to empty whenever a new station list arrives.
                    session.arrivalBusStations = ArrayList()
                }
            }
        )

        UiHelpers.collectResponseState(
            owner = this,
            flow = splashViewModel.sessionFlow,
        )

        UiHelpers.collectResponseState(
            owner = this,
            flow = splashViewModel.firstTokenFlow,
            onSuccess = { data ->
                data?.let {
                    // An existing token is kept, and the first-token response only fills an empty
                    // or blank one.
                    if (session.token.isNullOrBlank()) {
                        session.updateToken(it.token?.data)
                    }
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        if (session.needNavigate) {
            // Index 1 opens MembershipActivity with startActivity, not through resultLauncher, so
            // no tab id comes back from it.
            navigateToPage(1)
            session.needNavigate = false
        }
    }

    private fun createSessionRequest(equipmentID: String) = SessionRequestDTO(
        type = BuildConfig.SESSION_TYPE,
        connection = Any(),
        application = SessionApplicationDTO(version = "2.0.0", equipmentId = equipmentID)
    )

    // Prefers the Android ID, then a stored equipment ID, and otherwise stores a new random one.
    private suspend fun getOrCreateEquipmentID(): String {
        val androidID = DeviceUtils.getAndroidID(applicationContext)
        if (androidID.isNotEmpty()) {
            return androidID
        }

        splashViewModel.getEquipmentID()
        // firstOrNull suspends until the flow's first emission and gives null if the flow
        // completes empty. Both null and an empty string fall through to a new random ID.
        val equipmentID: String? = splashViewModel.equipmentIDFlow.firstOrNull()
        if (!equipmentID.isNullOrEmpty()) {
            return equipmentID
        }

        val randomEquipmentID = DeviceUtils.getRandomAndroidID()
        splashViewModel.storeEquipmentID(equipmentID = randomEquipmentID)
        return randomEquipmentID
    }

    /**
     * pageIndex is the item's position in the bottom menu: 0 is search, 1 is membership, 2 is
     * corporate and 3 is where-is-my-passenger. The item at that position is checked after
     * navigating.
     */
    private fun navigateToPage(pageIndex: Int) {
        when (pageIndex) {
            0 -> navController.navigate(R.id.searchBusFragment)
            1 -> startActivity(Intent(this, MembershipActivity::class.java))
            2 -> navController.navigate(R.id.corporateFragment)
            3 -> navController.navigate(R.id.whereIsMyPassengerFragment)
        }
        viewBinding.homeNavigationView.menu.getItem(pageIndex).isChecked = true
        session.needNavigate = false
    }
}
