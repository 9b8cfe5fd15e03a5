/*
 * Shows the outcome of a bus payment. When the view is created, the fragment asks the view model
 * to search the order request stored in the session. When that flow succeeds, it fills the journey
 * fields and a passenger list. Pressing back and tapping the return-ticket layout both go through
 * navigateToSearchBusFragment. The adapter is lateinit, so the success callback's setItems call
 * needs setUpUi to have run first.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.core.ui.util.UiHelpers.collectResponseState
import com.cytavex.android.obiletpartnerapp.core.util.DateUtils
import com.cytavex.android.obiletpartnerapp.core.util.safeNavigate
import com.cytavex.android.obiletpartnerapp.databinding.FragmentBusPaymentResultBinding
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.BusPaymentResultAdapter
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel.BusPaymentResultViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BusPaymentResultFragment : Hilt_BusPaymentResultFragment<FragmentBusPaymentResultBinding>(
    FragmentBusPaymentResultBinding::inflate,
) {

    private val viewModel by viewModels<BusPaymentResultViewModel>()

    @Inject
    lateinit var session: CytavexSession

    private lateinit var adapter: BusPaymentResultAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. While it is
        // active it replaces the default back navigation with a jump to the search screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateToSearchBusFragment()
                }
            }
        )
        // When the session holds no search request, no search is started and the screen keeps its
        // initial contents.
        session.searchOrderRequest?.let { viewModel.searchOrder(it) }
    }

    override fun setUpUi() {
        super.setUpUi()
        // The adapter receives both the recycler view and the session, along with the items set
        // later.
        adapter = BusPaymentResultAdapter(cytavexRecyclerView = binding.passengerInfoRecyclerview, session = session)
        binding.passengerInfoRecyclerview.adapter = adapter
        binding.passengerInfoRecyclerview.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun setOnClickListeners() {
        super.setOnClickListeners()
        binding.layoutPassengerReturnTicket.setOnClickListener { navigateToSearchBusFragment() }
    }

    override fun observeFlows() {
        super.observeFlows()

        // On success, null orders and orders without passengers are dropped, and the passengers of
        // all remaining orders are joined in order. A null result gives an empty list.
        collectResponseState(
            owner = this,
            flow = viewModel.searchOrderFlow,
            onSuccess = { results ->

                // Journey details are taken from the first order
                val searchOrder = results?.firstOrNull()
                binding.itemJourneyTicketOrigin.text = searchOrder?.origin
                binding.itemJourneyTicketDestination.text = searchOrder?.destination
                searchOrder?.departureTime?.let {
                    // The departure time is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and
                    // shown twice: as a dd.MM.yyyy date here and as an HH:mm time below.
                    binding.itemAmountDate.text =
                        DateUtils.stringToString(it, "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy")
                    binding.itemAmountTime.text =
                        DateUtils.stringToString(it, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm")

                }

                val items = results
                    ?.filterNotNull()
                    ?.mapNotNull { it.passengers }
                    ?.flatten()
                    ?: emptyList()

                adapter.setItems(items)
            })
    }

    private fun navigateToSearchBusFragment() {
        // The flag is set before navigating, on both the back-press path and the click path.
        session.isReturn = true
        findNavController().safeNavigate(R.id.action_global_searchBusFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // isReturn is set to true again whenever the view is destroyed, however the user left the
        // screen.
        session.isReturn = true
    }
}
