/*
 * Runs the payment step of a bus ticket purchase. It shows the chosen journey and passengers,
 * checks the card and contact inputs, and sends the order and purchase requests through the view
 * model. A purchase tap first prepares an order, or reuses one already prepared. The
 * prepared-order response calls purchase, which merges the order's passenger data into the
 * adapter's passengers and builds the request, with card data or, for an opened ticket, without
 * it. Purchase responses go to the result screen, to 3D Secure or to an error dialog. Passengers,
 * the journey, the last search and the last purchase response are shared through the session.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.cytavex.android.obiletpartnerapp.BuildConfig
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout.PassengerMapper
import com.cytavex.android.obiletpartnerapp.core.ui.model.busjourneydetailslayout.PassengerUiModel
import com.cytavex.android.obiletpartnerapp.core.ui.util.UiHelpers
import com.cytavex.android.obiletpartnerapp.core.util.DateUtils
import com.cytavex.android.obiletpartnerapp.core.util.DisplayUtils
import com.cytavex.android.obiletpartnerapp.core.util.MoneyUtils
import com.cytavex.android.obiletpartnerapp.core.util.StringUtils
import com.cytavex.android.obiletpartnerapp.core.util.safeNavigate
import com.cytavex.android.obiletpartnerapp.core.util.state.AlertType
import com.cytavex.android.obiletpartnerapp.core.util.state.MessageType
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.ValidationResult
import com.cytavex.android.obiletpartnerapp.databinding.FragmentBusJourneyPaymentBinding
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.BankCardDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.OrderRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.PassengerForOrderDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.PaymentDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.SearchOrderRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.TicketPurchaseRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.adapter.BusJourneyPassengerAdapter
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.PurchaseOrderResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.PurchaseResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel.BusJourneyPaymentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt injects the session and mapper fields, and the view model is scoped to this fragment
 * through viewModels().
 */
@AndroidEntryPoint
class BusJourneyPaymentFragment : Hilt_BusJourneyPaymentFragment<FragmentBusJourneyPaymentBinding>(
    FragmentBusJourneyPaymentBinding::inflate
) {

    /**
     * The args object may be null. In that case onViewCreated runs neither replay branch and only
     * fills in the journey info.
     */
    private val fragmentArgs: BusJourneyPaymentFragmentArgs by navArgs()

    private lateinit var adapter: BusJourneyPassengerAdapter

    @Inject
    lateinit var session: CytavexSession

    @Inject
    lateinit var passengerMapper: PassengerMapper

    private val viewModel: BusJourneyPaymentViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiHelpers.setupKeyboardInsets(this, binding.paymentRootScrollview)
        // Coming back with a purchase outcome in the args replays the stored session response.
        // True runs the success path, which navigates to the result screen. False runs the failure
        // path with the dialog turned off.
        if (fragmentArgs.args?.isPurchaseSucceeded == true) {
            session.purchaseResponseData?.let { onPurchaseSuccess(it) }
        } else if (fragmentArgs.args?.isPurchaseSucceeded == false) {
            session.purchaseResponseData?.let { onPurchaseFail(it, false) }
        }
        setupJourneyInfo()
    }

    override fun setUpUi() {
        super.setUpUi()
        // The adapter gets the recycler view and the session, and owns the passenger input rows
        // that checkAllInputValid and purchase read from.
        adapter = BusJourneyPassengerAdapter(binding.itemPassengerRecyclerview, session)
        binding.itemPassengerRecyclerview.adapter = adapter
        binding.itemPassengerRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        // Passes the sorted list, which getPassengerUiModels has also written back to the session.
        adapter.setItems(getPassengerUiModels())

        initValidators()
    }

    /**
     * Sorts the session passengers by seat number and stores them back, so the adapter, the seat
     * label and the totals all see the same order. A passenger or seat number that is null sorts
     * first. A null list stays null.
     */
    private fun getPassengerUiModels(): List<PassengerUiModel>? {
        session.busPassengers =
            session.busPassengers?.sortedBy { it?.seatNumber }
        return session.busPassengers
    }

    /**
     * The opened-ticket search box is not set here. It gets its validator only when the
     * opened-ticket checkbox is checked.
     */
    private fun initValidators() = with(binding) {
        itemTicketPaymentCardHolder.setValidator()
        itemTicketPaymentCardExpDate.setValidator()
        itemTicketPaymentCardNumber.setValidator()
        itemTicketPaymentCardCvc.setValidator()
        itemTicketContactEmail.setValidator()
        itemTicketContactPhone.setValidator()
    }

    /**
     * Checks the adapter's passenger rows first, then expiry date, card number, CVC, email and
     * phone, in that order. It stops at the first invalid field, gives it status 9, focuses it and
     * returns false. It returns true only when every check passes.
     */
    private fun checkAllInputValid(): Boolean = with(binding) {
        if (!adapter.checkAllInputValid()) return false
        else if (itemTicketPaymentCardExpDate.isValid() is ValidationResult.Invalid) {
            itemTicketPaymentCardExpDate.setStatus(9)
            itemTicketPaymentCardExpDate.requestInputFocus()
        } else if (itemTicketPaymentCardNumber.isValid() is ValidationResult.Invalid) {
            itemTicketPaymentCardNumber.setStatus(9)
            itemTicketPaymentCardNumber.requestInputFocus()
        } else if (itemTicketPaymentCardCvc.isValid() is ValidationResult.Invalid) {
            itemTicketPaymentCardCvc.setStatus(9)
            itemTicketPaymentCardCvc.requestInputFocus()
        } else if (itemTicketContactEmail.isValid() is ValidationResult.Invalid) {
            itemTicketContactEmail.setStatus(9)
            itemTicketContactEmail.requestInputFocus()
        } else if (itemTicketContactPhone.isValid() is ValidationResult.Invalid) {
            itemTicketContactPhone.setStatus(9)
            itemTicketContactPhone.requestInputFocus()
        } else return true

        // Reached only after one of the invalid branches has marked and focused a field.
        return false
    }

    private fun setupJourneyInfo() = with(binding) {
        itemDepTimeInfoTextView.text = session.lastSearchedOriginBusLocation
        itemArrivalTimeInfoTextView.text = session.lastSearchedDestinationBusLocation

        // Only logged-in users see the opened-ticket option, and their stored email and phone
        // prefill the contact fields.
        if (session.isLogin) {
            itemPurchaseWithOpenedTicket.visibility = View.VISIBLE
            itemTicketContactEmail.setText(session.user?.email.toString())
            itemTicketContactPhone.setText(session.user?.phone.toString())
        } else {
            itemPurchaseWithOpenedTicket.visibility = View.GONE
        }
        // Checking the box swaps the purchase button for the ticket search button. Unchecking
        // resets purchaseWithOpened, so the next purchase goes through the card path again.
        // openedTicket is kept, but purchase reads it only while the flag is true.
        itemPurchaseWithOpenedTicket.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                layoutOpenedTicketInfoContainer.visibility = View.VISIBLE
                layoutPassengerTicketFind.visibility = View.VISIBLE
                layoutPassengerPurchase.visibility = View.GONE
                itemOpenedTicketSearchBox.setValidator()
            } else {
                viewModel.purchaseWithOpened = false
                layoutOpenedTicketInfoContainer.visibility = View.GONE
                layoutPassengerTicketFind.visibility = View.GONE
                layoutPassengerPurchase.visibility = View.VISIBLE
            }
        }

        // The second part of the journey id is the id of the route stop the journey departs from
        session.selectedBusJourney?.route?.forEach { route ->
            route.id?.let { id ->
                if (id == session.selectedBusJourney?.id?.split("-")?.get(1)
                    && route.time != null
                )
                    // Example: with journey id "123-45", the route entry with id "45" supplies the
                    // departure time. Non-matching entries leave the text unchanged.
                    itemJourneyTime.text = DateUtils.getTimeStringFromDateString(route.time)
            }
        }
        session.lastSearchedBusJourneyDate?.time?.let {
            itemJourneyDate.text = DateUtils.dateToString(it, "dd MMMM EEEE")
        }
        // One passenger shows its seat alone. Several are joined as "seat," and the trailing comma
        // is cut, so seats 3 and 7 become "3,7," and then "3,7".
        if (session.busPassengers?.size == 1) itemDestinationSeatNumber.text =
            session.busPassengers?.first()?.seatNumber.toString()
        else itemDestinationSeatNumber.text = StringUtils.removeLastChar(
            session.busPassengers?.joinToString("") { it?.seatNumber.toString() + "," }
        )
        itemTotalAmount.text =
            getString(R.string.totalValueWithArg, getTotalPricesOfSelectedSeats())
    }

    private fun getTotalPricesOfSelectedSeats(): String {
        return MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(totalPrice())
    }

    /**
     * Adds up each passenger's price, counting a null passenger or price as 0. Example: 250.0 and
     * 300.0 give 550.0, which getTotalPricesOfSelectedSeats formats for display.
     */
    private fun totalPrice(): Double {
        var totalPrice = 0.0
        session.busPassengers?.forEach { totalPrice += it?.price ?: 0.0 }
        return totalPrice
    }

    override fun observeFlows() {
        super.observeFlows()
        // Only the first found order is used, and an empty list does nothing. The order must have
        // as many passengers as this booking and the same origin and destination as the last
        // search. Otherwise a warning is shown.
        UiHelpers.collectResponseState(this, viewModel.searchOrderFlow) { response ->
            response ?: return@collectResponseState
            response.firstOrNull()?.let { searchOrderResponseUiModel ->
                if (searchOrderResponseUiModel.passengers?.size != session.busPassengers?.size) showMessage(
                    getString(R.string.item_opened_ticket_passenger_size_error),
                    MessageType.WARNING,
                    AlertType.CLIENT,
                    getString(R.string.item_failed)
                )
                else if (searchOrderResponseUiModel.origin == session.lastSearchedOriginBusLocation &&
                    searchOrderResponseUiModel.destination == session.lastSearchedDestinationBusLocation
                ) {
                    // These two fields switch purchase to the opened-ticket call. They also map
                    // each passenger to the opened ticket's passenger at the same index and make
                    // createBankCard return null.
                    viewModel.openedTicket = searchOrderResponseUiModel
                    viewModel.purchaseWithOpened = true
                    binding.apply {
                        infoImg.visibility = View.GONE
                        layoutPassengerPurchase.visibility = View.VISIBLE
                        layoutPassengerTicketFind.visibility = View.GONE
                        // Shows the first passenger's PNR followed by the availability message.
                        itemOpenedTicketInfo.text =
                            "${searchOrderResponseUiModel.passengers?.firstOrNull()?.pnrCode} ${
                                getString(R.string.message_ticket_with_this_pnr_is_available)
                            }"
                    }
                } else {
                    showMessage(
                        getString(R.string.item_opened_ticket_passenger_route_error),
                        MessageType.WARNING,
                        AlertType.CLIENT,
                        getString(R.string.item_failed)
                    )
                }
            }
        }

        // A null response is ignored. A successful but incomplete purchase keeps the order code
        // and a status URL in the session before moving to 3D Secure.
        // A purchase with an opened ticket answers in the same form, so both flows are handled alike.
        listOf(viewModel.purchaseFlow, viewModel.purchaseWithOpenedTicketFlow).forEach { purchaseFlow ->
        UiHelpers.collectResponseState(this, purchaseFlow) { response ->
            if (response?.success == true) {
                // Stored before branching, so that coming back to this screen with the outcome in
                // the args can replay it from the session.
                session.purchaseResponseData = response
                if (response.completed == true) {
                    onPurchaseSuccess(response)
                } else {
                    session.orderCode = response.orderCode
                    response.orderCode?.let {
                        // Example: order code "AB12" fills the placeholder, giving the base URL
                        // plus "Payment/PurchaseProcessStatus/AB12".
                        session.paymentUrl = "${BuildConfig.PAYMENT_BASE_URL}Payment/PurchaseProcessStatus/{{ordercode}}"
                            .replace("{{ordercode}}", it)
                    }
                    navigateToPayment3DSecure()
                }
            } else if (response != null) {
                // A response that is not a success still reaches the dialog path, which shows the
                // response's own message.
                onPurchaseFail(response)
            }
        }
        }

        // The prepared order is kept in the view model so a later purchase tap can reuse it.
        // isPreOrderSent is set only when a response arrives, so a null response lets a later tap
        // prepare the order again.
        UiHelpers.collectResponseState(this, viewModel.prepareOrderFlow) {
            viewModel.isPreOrderSent = it != null
            viewModel.preOrderResponse = it
            // Each prepared order that arrives starts the purchase straight away, so the first tap
            // prepares and pays in one go.
            viewModel.preOrderResponse?.let { purchaseOrderResponse ->
                purchase(purchaseOrderResponse)
            }
        }
    }

    override fun setOnClickListeners() {
        super.setOnClickListeners()

        // The search sends the typed PNR together with the logged-in user's email and does nothing
        // while the box is invalid.
        binding.layoutPassengerTicketFind.setOnClickListener {
            if (binding.itemOpenedTicketSearchBox.isValid() != ValidationResult.Valid) {
                return@setOnClickListener
            }

            val requestDTO =
                SearchOrderRequestDTO(
                    pnrCode =
                    binding.itemOpenedTicketSearchBox.getInputString(),
                    text = session.user?.email
                )
            viewModel.searchOrder(requestDTO)
        }

        with(binding) {
            layoutPassengerPurchase.setOnClickListener {
                if (!checkAllInputValid()) return@setOnClickListener
                // Called only after validation passes, so an invalid form leaves the button
                // clickable.
                DisplayUtils.freezeClickability(layoutPassengerPurchase)
                // Only seat, gender and price go into the order request. Names and contacts are
                // added later in purchase.
                val passengers = adapter.items.map {
                    PassengerForOrderDTO(
                        seatNumber = it.seatNumber,
                        gender = it.gender,
                        price = it.price,
                    )
                }
                val requestDTO = OrderRequestDTO(
                    session.selectedBusJourney?.id,
                    passengers
                )
                // Once an order has been prepared, later taps reuse the stored response instead of
                // preparing a new order.
                if (viewModel.isPreOrderSent) {
                    viewModel.preOrderResponse?.let { purchaseOrderResponse ->
                        purchase(purchaseOrderResponse)
                    }
                } else {
                    viewModel.prepareOrder(
                        request = requestDTO
                    )
                }
            }
        }
    }

    /**
     * Does nothing without a POS order code. Order passengers are matched to adapter items by
     * position, so the order's passenger list is expected to follow the adapter's order. Each copy
     * gets its id, status, order id and PNR from that list.
     */
    fun purchase(purchaseOrderResponse: PurchaseOrderResponseUiModel) {
        val orderCode = purchaseOrderResponse.posOrder?.code
        Log.i("BJPF", "orderCode: $orderCode")
        orderCode?.let {
            val passengers = adapter.items.mapIndexed { index, passenger ->
                val fullNameSplit = passenger.fullName?.trim()?.split(" ")

                // The last word of the full name becomes the last name and the rest the first
                // name. "Jane Ann Doe" gives "Jane Ann" and "Doe". A single word "Doe" gives an
                // empty first name.
                val name = fullNameSplit?.dropLast(1)?.joinToString(" ")
                val lastName = fullNameSplit?.lastOrNull() ?: ""
                // Phone is parsed as a number, so any non-digit input gives null. Both contact
                // values are read for every passenger.
                val phone = binding.itemTicketContactPhone.getInputString().toLongOrNull()
                val email = binding.itemTicketContactEmail.getInputString()

                passenger.copy(
                    id = purchaseOrderResponse.passengers?.get(index)?.id,
                    firstName = name,
                    lastName = lastName,
                    phone = phone,
                    email = email,
                    status = purchaseOrderResponse.passengers?.get(index)?.status,
                    orderId = purchaseOrderResponse.passengers?.get(index)?.orderId,
                    pnrCode = purchaseOrderResponse.passengers?.get(index)?.pnrCode,
                    openPassengerId =
                    if (viewModel.purchaseWithOpened)
                        viewModel.openedTicket?.passengers?.get(index)?.id
                    else null
                )
            }

            Log.i("BJPF", "passengers: $passengers")
            val mappedPassengers = passengerMapper.mapToModelList(passengers)
            Log.i("BJPF", "mappedPassengers: $mappedPassengers")
            // Both callback URLs put the order code into the CompletePurchase path.
            val okUrl = "${BuildConfig.PAYMENT_BASE_URL}Payment/CompletePurchase/{{ordercode}}"
                .replace("{{ordercode}}", orderCode)

            val failUrl = "${BuildConfig.PAYMENT_BASE_URL}Payment/CompletePurchase/{{ordercode}}"
                .replace("{{ordercode}}", orderCode)

            val purchaseRequest = TicketPurchaseRequestDTO(
                passengers = mappedPassengers,
                successUri = okUrl,
                payment = PaymentDTO(createBankCard()),
                journeyId = session.selectedBusJourney?.id,
                orderCode = purchaseOrderResponse.posOrder?.code,
                failUri = failUrl
            )
            // The same request goes to either the normal or the opened-ticket endpoint. Both
            // answers are handled by the shared collector in observeFlows.
            if (!viewModel.purchaseWithOpened) viewModel.purchase(purchaseRequest)
            else viewModel.purchaseWithOpenedTicket(purchaseRequest)
        }
    }

    /**
     * Keeps the order code as the PNR, with the first ticket's passenger email, as a search
     * request in the session before going to the result screen.
     */
    private fun onPurchaseSuccess(purchaseResponseData: PurchaseResponseUiModel) {
        session.searchOrderRequest = SearchOrderRequestDTO(
            pnrCode = purchaseResponseData.orderCode,
            text = purchaseResponseData.tickets?.get(0)?.passenger?.email
        )
        navigateToPaymentResult()
    }

    private fun onPurchaseFail(
        purchaseResponseData: PurchaseResponseUiModel,
        showDialog: Boolean = true
    ) {
        if (showDialog) {
            showFailDialog(purchaseResponseData.message)
        }
    }

    private fun showFailDialog(message: String? = getString(R.string.bus_payment_purchase_fail_no_pay_message)) {
        // Launched on the main dispatcher in the view's lifecycle scope, so showMessage runs on
        // the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            showMessage(
                message,
                MessageType.ERROR,
                AlertType.SERVICE,
                getString(R.string.payment_purchase_error_title)
            )
        }
    }

    /**
     * Opened-ticket purchases send no card, so PaymentDTO gets null. Otherwise the card is built
     * from the raw input strings.
     */
    private fun createBankCard(): BankCardDTO? {
        return if (!viewModel.purchaseWithOpened)
            BankCardDTO(
                number = binding.itemTicketPaymentCardNumber.getInputString(),
                securityCode = binding.itemTicketPaymentCardCvc.getInputString(),
                type = "Card",
                expiration = binding.itemTicketPaymentCardExpDate.getInputString()
            )
        else null
    }

    private fun navigateToPayment3DSecure() {
        // Used for a successful purchase that still needs completion. The status URL is in the
        // session by then.
        findNavController().safeNavigate(BusJourneyPaymentFragmentDirections.actionBusJourneyPaymentFragmentToBusPayment3DSecureFragment())
    }

    private fun navigateToPaymentResult() {
        // Reached from onPurchaseSuccess, both for live completed purchases and for replays from
        // the args.
        findNavController().safeNavigate(BusJourneyPaymentFragmentDirections.actionBusJourneyPaymentFragmentToBusPaymentResultFragment())
    }
}
