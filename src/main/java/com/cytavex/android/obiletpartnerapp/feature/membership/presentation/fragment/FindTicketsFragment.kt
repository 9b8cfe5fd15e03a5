/*
 * Shows the signed-in customer's tickets in two collapsible sections, upcoming and past, and lets
 * the user cancel or open passenger tickets. onFragmentLoad asks the activity-scoped view model
 * for tickets only when the session is logged in. observeFlows collects the ticket response, sorts
 * each order into the view model's future or passed list by departure time, and binds a fresh
 * adapter for each section. Cancel and open actions build an OpenOrCancelRequestDTO per passenger
 * and send it through the view model; each success shows a message and requests the tickets again,
 * so both lists are rebuilt. Each section's expanded state lives in the view model's pastOpened
 * and futureOpened flags, which are read both when binding and when a header is clicked.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.PassengerUiModel
import com.cytavex.android.obiletpartnerapp.core.ui.util.UiHelpers.collectResponseState
import com.cytavex.android.obiletpartnerapp.core.util.DateUtils
import com.cytavex.android.obiletpartnerapp.core.util.safeNavigate
import com.cytavex.android.obiletpartnerapp.core.util.state.AlertType
import com.cytavex.android.obiletpartnerapp.core.util.state.MessageType
import com.cytavex.android.obiletpartnerapp.databinding.FragmentFindTicketsBinding
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.OpenOrCancelRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.SearchOrderResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.adapter.ListMemberTicketsAdapter
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.viewmodel.FindTicketsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class FindTicketsFragment :
    Hilt_FindTicketsFragment<FragmentFindTicketsBinding>(FragmentFindTicketsBinding::inflate) {

    /**
     * Injected by Hilt; isLogin gates the first request, and the same session is handed to both
     * adapters.
     */
    @Inject
    lateinit var session: CytavexSession
    /**
     * Scoped to the host activity, so its lists, expand flags and flows outlive this fragment and
     * are shared with other fragments of the same activity.
     */
    private val viewModel: FindTicketsViewModel by activityViewModels()

    override fun onFragmentLoad() {
        // When logged out, no request is made and both sections are hidden, while the PNR search
        // entry stays clickable.
        if (session.isLogin) {

            binding.itemFutureTicketsLayout.visibility = View.VISIBLE
            binding.itemPassedTicketsLayout.visibility = View.VISIBLE
            viewModel.getCustomerTickets()
        } else {
            binding.itemFutureTicketsLayout.visibility = View.GONE
            binding.itemPassedTicketsLayout.visibility = View.GONE
            binding.ticketFutureRecyclerview.visibility = View.GONE
            binding.ticketPassedRecyclerview.visibility = View.GONE
        }
    }

    override fun observeFlows() {
        super.observeFlows()
        // The observer below appends to the view model's passed and future lists, so state is
        // reset before the collectors start and tickets are requested again.
        viewModel.resetFlowContent()
        collectResponseState(this, viewModel.customerTicketsFlow, onSuccess = { data ->
            if (!data.isNullOrEmpty() == true){
                // Clearing before refilling keeps a refresh after a cancel or open from listing
                // each order twice.
                viewModel.passed.clear()
                viewModel.future.clear()
                // Both adapters are rebuilt on every emission, and only the future adapter gets
                // the click listener set below.
                val mFutureAdapter = ListMemberTicketsAdapter(binding.ticketFutureRecyclerview, session)
                val mPassedAdapter = ListMemberTicketsAdapter(binding.ticketPassedRecyclerview, session)

                mFutureAdapter.setOnClickListener(object : ListMemberTicketsAdapter.OnClickListener{
                    override fun onClick(item: SearchOrderResponseUiModel) {
                        // Cancels every eligible passenger of the order, then sets hideCancelBtn
                        // on the item.
                        cancelTicketRequestList(item.passengers)
                        item.hideCancelBtn = true
                    }
                    override fun onCancel(pass: PassengerUiModel, pos: Int) {
                        cancelTicketRequest(pass)
                    }
                    override fun onOpen(pass: PassengerUiModel, pos: Int) {
                        onOpenRequest(pass)
                    }
                })

                // Split tickets into past and upcoming by departure time
                data.forEach { item ->
                    item?.passengers?.forEach { passenger ->
                        passenger.status = item.state
                    }
                    // Each passenger's status has just been copied from the order state, which
                    // cancelTicketRequestList filters on; an order with no departureTime lands in
                    // neither list and is not shown.
                    if (item?.departureTime != null) {
                        val itemDate = DateUtils.stringToDate(item.departureTime, "yyyy-MM-dd'T'HH:mm:ss")
                        // The comparison is against the clock at the moment of emission and is
                        // strict, so a departure one minute ago goes to passed and one a minute
                        // ahead goes to future.
                        if (itemDate!!.before(Date())) {
                            viewModel.passed.add(item)

                        }
                        else{
                            viewModel.future.add(item)
                        }
                    }
                }
                // The header shows whenever the list has items, while the list itself also needs
                // the expand flag; the arrow icon follows the flag even when the section is
                // hidden.
                binding.itemPassedTicketsLayout.visibility = if (viewModel.passed.isNotEmpty()) View.VISIBLE else View.GONE
                binding.ticketPassedRecyclerview.visibility = if (viewModel.passed.isNotEmpty() && viewModel.pastOpened) View.VISIBLE else View.GONE
                binding.itemPassedTicketsOpened.setImageResource(if (viewModel.pastOpened) R.drawable.ic_yukari_ok else R.drawable.ic_asagi_ok)
                // An adapter is attached only when the list has items; an empty section keeps any
                // earlier adapter but stays hidden.
                if(!viewModel.passed.isEmpty()){
                    binding.ticketPassedRecyclerview.apply {
                        layoutManager = LinearLayoutManager(requireContext())
                        adapter = mPassedAdapter
                        mPassedAdapter.setItems(viewModel.passed)
                    }
                }

                binding.itemFutureTicketsLayout.visibility = if (viewModel.future.isNotEmpty()) View.VISIBLE else View.GONE
                binding.ticketFutureRecyclerview.visibility = if (viewModel.future.isNotEmpty() && viewModel.futureOpened) View.VISIBLE else View.GONE
                binding.itemFutureTicketsOpened.setImageResource(if (viewModel.futureOpened) R.drawable.ic_yukari_ok else R.drawable.ic_asagi_ok)
                if(!viewModel.future.isEmpty()){
                    binding.ticketFutureRecyclerview.apply {
                        layoutManager = LinearLayoutManager(requireContext())
                        adapter = mFutureAdapter
                        mFutureAdapter.setItems(viewModel.future)
                    }
                }
            }
            else{
                binding.itemFutureTicketsLayout.visibility = View.GONE
                binding.itemPassedTicketsLayout.visibility = View.GONE
                binding.ticketFutureRecyclerview.visibility = View.GONE
                binding.ticketPassedRecyclerview.visibility = View.GONE
            }

        })

        // After a successful cancel the tickets are requested again, which re-enters the first
        // collector and rebuilds both sections.
        collectResponseState(
            this, viewModel.cancelTicketFlow, onSuccess = {
                showMessage(
                    message = getString(R.string.find_ticket_cancelled_ticket_info_label),
                    messageType = MessageType.WARNING,
                    alertType = AlertType.CLIENT,
                    title = getString(R.string.item_success)
                )
                viewModel.getCustomerTickets()
            }
        )

        // Same flow as cancel: success message, then a fresh ticket request.
        collectResponseState(
            this, viewModel.openTicketFlow, onSuccess = {
                showMessage(
                    message = getString(R.string.open_ticket_success),
                    messageType = MessageType.WARNING,
                    alertType = AlertType.CLIENT,
                    title = getString(R.string.item_success)
                )
                viewModel.getCustomerTickets()
            }
        )
    }


    /**
     * Sends one request holding the order id and a single-passenger list; nothing is sent if
     * either id is null.
     */
    fun onOpenRequest(pass: PassengerUiModel){
        if (pass.id != null && pass.orderId != null) {
            val model = OpenOrCancelRequestDTO(
                pass.orderId!!.toInt(),
                listOf(OpenOrCancelRequestDTO.Pass(pass.id!!.toInt()))
            )
            viewModel.openTicket(model)
        }
    }

    /**
     * One cancel request goes out per eligible passenger; with statuses "Purchased", "Cancelled"
     * and null, the first and third are cancelled and the second is skipped.
     */
    fun cancelTicketRequestList(pass: List<PassengerUiModel?>?) {
        pass?.forEach { passen ->
            if (passen?.status.isNullOrEmpty() || passen?.status == "Purchased") {
                if (passen != null) {
                    cancelTicketRequest(passen)
                }
            }
        }
    }
    /**
     * Builds the same request shape as onOpenRequest but routes it to the cancel flow.
     */
    fun cancelTicketRequest(pass: PassengerUiModel){
        if (pass.id != null && pass.orderId != null) {
            val model = OpenOrCancelRequestDTO(
                pass.orderId!!.toInt(),
                listOf(OpenOrCancelRequestDTO.Pass(pass.id!!.toInt()))
            )
            viewModel.cancelTicket(model)
        }
    }

    /**
     * Each header toggles its flag and updates the views at once without a reload; the flag lives
     * in the view model, so the next rebind keeps the chosen state.
     */
    override fun setOnClickListeners() {
        binding.itemPassedTicketsLayout.setOnClickListener {
            viewModel.pastOpened = !viewModel.pastOpened
            if (viewModel.pastOpened) {
                binding.ticketPassedRecyclerview.visibility = View.VISIBLE
                binding.itemPassedTicketsOpened.setImageResource(R.drawable.ic_yukari_ok)
            } else {
                binding.ticketPassedRecyclerview.visibility = View.GONE
                binding.itemPassedTicketsOpened.setImageResource(R.drawable.ic_asagi_ok)
            }
        }

        binding.itemFutureTicketsLayout.setOnClickListener {
            viewModel.futureOpened = !viewModel.futureOpened
            if (viewModel.futureOpened) {
                binding.ticketFutureRecyclerview.visibility = View.VISIBLE
                binding.itemFutureTicketsOpened.setImageResource(R.drawable.ic_yukari_ok)
            } else {
                binding.ticketFutureRecyclerview.visibility = View.GONE
                binding.itemFutureTicketsOpened.setImageResource(R.drawable.ic_asagi_ok)
            }
        }

        binding.layoutFindTicketsWithPnr.setOnClickListener {
            navigateToFindTicketDetailFragment()
        }
    }

    private fun navigateToFindTicketDetailFragment()
    {
        // The action is built before the reset, and navigation happens only after the shared state
        // is cleared.
        val action = FindTicketsFragmentDirections.actionFindTicketsFragmentToFindTicketDetailFragment()
        // The detail screen shares this view model, so it must not see this screen's last results.
        viewModel.resetFlowContent()
        findNavController().safeNavigate(
            action
        )
    }
}
