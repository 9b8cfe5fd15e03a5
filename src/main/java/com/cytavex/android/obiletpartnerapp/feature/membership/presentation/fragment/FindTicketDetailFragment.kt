/*
 * Looks up an order by PNR code and phone input, then shows the route, date, time and journey
 * state of the last returned order, along with every passenger of every returned order. The
 * activity-scoped FindTicketsViewModel holds the passenger list and the open, cancel and search
 * flows. Clicks send requests through it, and the flow callbacks update the views. Each successful
 * search clears and refills viewModel.passengers and builds a new list adapter, so the search must
 * succeed before the cancel-all or per-passenger actions have anything to act on.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.PassengerUiModel
import com.cytavex.android.obiletpartnerapp.core.ui.util.UiHelpers.collectResponseState
import com.cytavex.android.obiletpartnerapp.core.util.DateUtils
import com.cytavex.android.obiletpartnerapp.core.util.DisplayUtils
import com.cytavex.android.obiletpartnerapp.core.util.state.AlertType
import com.cytavex.android.obiletpartnerapp.core.util.state.MessageType
import com.cytavex.android.obiletpartnerapp.databinding.FragmentFindTicketDetailBinding
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.OpenOrCancelRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.SearchOrderRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.adapter.FindTicketListAdapter
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.viewmodel.FindTicketsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class FindTicketDetailFragment : Hilt_FindTicketDetailFragment<FragmentFindTicketDetailBinding>(FragmentFindTicketDetailBinding::inflate) {

    @Inject
    lateinit var session: CytavexSession
    /**
     * Scoped to the activity, so the passenger list and flows are shared with other fragments of
     * the same activity and outlive this fragment's view.
     */
    private val viewModel: FindTicketsViewModel by activityViewModels()

    override fun observeFlows() {
        super.observeFlows()
        // A successful open reloads data through getCustomerTickets rather than by repeating
        // searchOrder.
        collectResponseState(this, viewModel.openTicketFlow, onSuccess = {
            showMessage(
                getString(R.string.open_ticket_success),
                MessageType.WARNING,
                AlertType.CLIENT,
                getString(R.string.item_success)
            )
            viewModel.getCustomerTickets()
        })
        // A successful cancel only shows a message and does not reload or refresh the passenger
        // list.
        collectResponseState(this, viewModel.cancelTicketFlow, onSuccess = {
            showMessage(
                getString(R.string.find_ticket_cancelled_ticket_info_label),
                MessageType.WARNING,
                AlertType.CLIENT,
                getString(R.string.item_success)
            )
        })
        // The result is a nullable list of orders. The shared passenger list is cleared first so
        // that repeated searches replace the old passengers instead of adding to them.
        collectResponseState(this, viewModel.searchOrderFlow, onSuccess = {
            binding.infoContainer.visibility = View.VISIBLE
            hideIndicator()
            viewModel.passengers.clear()
            it?.forEach {
                // Each passenger's status is overwritten with its own order's state, so later
                // status checks see the order state per passenger even when orders differ.
                it?.passengers?.forEach { passe ->
                    passe.status = it.state
                }
                it?.passengers?.let {
                    viewModel.passengers.addAll(it)
                }
            }

            it?.lastOrNull()?.apply {
                binding.itemJourneyTicketOrigin.text = origin
                binding.itemJourneyTicketDestination.text = destination

                // The PNR comes from the first passenger of the last order and falls back to an
                // empty string when there are no passengers.
                val pnr = passengers?.firstOrNull()?.pnrCode ?: ""
                session.ticketPnr = pnr

                departureTime?.let { travelTime ->
                    binding.itemAmountDate.text = DateUtils.stringToString(travelTime, "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy")
                    binding.itemAmountTime.text = DateUtils.stringToString(travelTime, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm")
                    val date = DateUtils.stringToDate(travelTime, "yyyy-MM-dd'T'HH:mm:ss")
                    // The check order matters: a past departure wins over every state. A refunded
                    // ticket that departed yesterday therefore shows the journey-started label,
                    // not the cancelled one. If departureTime is null, the date, time and label
                    // keep their previous text.
                    binding.itemJourneyBeginOrNot.text =
                        if (Date().after(date)) {
                            getString(R.string.label_journey_started)
                        } else if (state == "PurchaseRefunded") {
                            getString(R.string.label_cancelled)
                        } else if (state == "Open") {
                            getString(R.string.open_ticket_success)
                        } else {
                            getString(R.string.label_journey_not_yet_started)
                        }
                }

                // A new adapter is created on every successful search. Its listeners ignore the
                // position and pass the passenger straight to the cancel or open request.
                binding.passengerInfoRecyclerview.also {
                    val adapter = FindTicketListAdapter(it, session)
                    adapter.setFindTicketCancelListener(object : FindTicketListAdapter.FindTicketCancelListener {
                        override fun onCancel(
                            passengerUiModel: PassengerUiModel,
                            position: Int
                        ) {
                            cancelTicketRequest(passengerUiModel)
                        }
                    })

                    adapter.setFindTicketOpenListener(object : FindTicketListAdapter.FindTicketOpenListener {
                        override fun onOpen(
                            passengerUiModel: PassengerUiModel,
                            position: Int
                        ) {
                            onOpenRequest(passengerUiModel)
                        }
                    })
                    adapter.setItems(viewModel.passengers)
                    binding.passengerInfoRecyclerview.layoutManager = LinearLayoutManager(requireContext())
                    binding.passengerInfoRecyclerview.adapter = adapter
                }
                // Cancel-all is offered only when the last order's state is exactly "Purchased".
                binding.layoutCancelAllTickets.visibility = if (state != "Purchased") View.GONE else View.VISIBLE
            }
        })
    }

    private fun onOpenRequest(pass: PassengerUiModel) {
        // The request is sent only when both the passenger id and the order id are present;
        // otherwise nothing happens.
        pass.takeIf { it.id != null && it.orderId != null }?.also {
            val dto = OpenOrCancelRequestDTO(
                id = it.orderId!!.toInt(), pass = listOf(
                    OpenOrCancelRequestDTO.Pass(
                        id = it.id!!.toInt()
                    )
                )
            )
            viewModel.openTicket(dto)
        }
    }


    private fun cancelTicketRequestList(pass: List<PassengerUiModel>?) {
        pass?.forEach {
            // Cancel passengers without a status that can be cancelled, and those with status "Purchased"
            if ((it?.status.isNullOrEmpty() || it.status == "Purchased") && it?.showCancelBtn == true) {
                cancelTicketRequest(it)
            } else if (it?.status == "Purchased") {
                cancelTicketRequest(it)
            }
        }
        // The header and button change as soon as the requests are issued, without waiting for any
        // cancel response.
        binding.itemJourneyBeginOrNot.text = getString(R.string.label_cancelled)
        binding.layoutCancelAllTickets.visibility = View.GONE
    }

    private fun cancelTicketRequest(pass: PassengerUiModel) {
        // Each passenger gets its own request containing a one-element pass list.
        pass.takeIf { it.id != null && it.orderId != null }?.also {
            val dto = OpenOrCancelRequestDTO(
                id = it.orderId!!.toInt(), pass = listOf(
                    OpenOrCancelRequestDTO.Pass(
                        id = it.id!!.toInt()
                    )
                )
            )
            viewModel.cancelTicket(dto)
        }
    }

    private fun findTicket() {
        // The phone input is sent in the text field alongside the PNR.
        val dto = SearchOrderRequestDTO(
            pnrCode = binding.itemFindTicketPnr.getInputString(),
            text = binding.itemFindTicketPhone.getInputString()
        )
        viewModel.searchOrder(dto)
    }

    override fun setOnClickListeners() {
        binding.cancelAllTicketContainer.setOnClickListener {
            // Acts on the passengers from the most recent successful search.
            cancelTicketRequestList(viewModel.passengers)
        }

        binding.layoutFindTicket.setOnClickListener {
            DisplayUtils.toggleKeyboard(requireContext(), binding.root)
            findTicket()
        }
    }
}
