/*
 * Runs a bank's 3D Secure page inside a dialog and turns its outcome into a success flag for the
 * journey payment screen. The web view loads the payment URL from the session and checks each page
 * start against a completion URL built from the session's order code. On a match, the view model
 * is asked for the purchase status. That result, or a confirmed cancel, becomes a payment state
 * event. Collecting that event navigates back with true or false. The session is shared state: it
 * supplies the order code and URL and receives the completed purchase.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cytavex.android.obiletpartnerapp.BuildConfig
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.core.ui.util.UiHelpers
import com.cytavex.android.obiletpartnerapp.core.util.constant.AlertPresenterConstants
import com.cytavex.android.obiletpartnerapp.core.util.safeNavigate
import com.cytavex.android.obiletpartnerapp.core.util.state.AlertType
import com.cytavex.android.obiletpartnerapp.core.util.state.MessageType
import com.cytavex.android.obiletpartnerapp.databinding.FragmentBusPayment3DSecureBinding
import com.cytavex.android.obiletpartnerapp.feature.home.data.dto.PurchaseStatusRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.BusJourneyPaymentArgs
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.PurchaseResponseUiModel
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.state.BusPayment3DSecureFragmentState
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel.BusPayment3DSecureViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BusPayment3DSecureFragment : Hilt_BusPayment3DSecureFragment<FragmentBusPayment3DSecureBinding>(
    FragmentBusPayment3DSecureBinding::inflate
) {
    /**
     * Reads and writes order code, payment URL and purchase result, so every step depends on this
     * being injected before onDialogCreated runs.
     */
    @Inject
    lateinit var session: CytavexSession
    private val viewModel by viewModels<BusPayment3DSecureViewModel>()

    override fun onDialogCreated() {
        super.onDialogCreated()

        // If there is no order code, the view model's patterns are left as they are. Example: with
        // order code ABC12, both patterns become the base URL followed by
        // Payment/CompletePurchase/ABC12.
        session.orderCode?.let {
            viewModel.successPattern = "${BuildConfig.PAYMENT_BASE_URL}Payment/CompletePurchase/{{ordercode}}"
                .replace("{{ordercode}}", it)

            viewModel.failPattern = "${BuildConfig.PAYMENT_BASE_URL}Payment/CompletePurchase/{{ordercode}}"
                .replace("{{ordercode}}", it)
        }
    }

    override fun onDialogLoad() {
        setWebSettings()

        // The client is attached before loadUrl runs, so the first page start is already checked
        // against the patterns.
        binding.payment3dSecureWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                // Redirect to the completion page: stop loading and ask for the purchase result
                if (url.contains(viewModel.successPattern.toString()) || url.contains(viewModel.failPattern.toString())) {
                    // The status request below uses the order code from the session, not any value
                    // taken from the matched URL.
                    binding.payment3dSecureWebView.stopLoading()
                    binding.payment3dSecureWebView.visibility = View.INVISIBLE
                    viewModel.getPurchaseStatus(PurchaseStatusRequestDTO(session.orderCode))
                }
            }
        }

        // With no payment URL in the session, nothing is loaded and the dialog shows an empty web
        // view.
        session.paymentUrl?.let {
            binding.payment3dSecureWebView.loadUrl(it)
        }

        binding.payment3dSecureCancelTextView.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // showMessage suspends until the user picks a button and returns its index, which
                // is compared with the action constant below.
                val alertTypeIndex = showMessage(
                    getString(R.string.payment_3d_cancel_message),
                    MessageType.WARNING,
                    AlertType.CLIENT,
                    getString(R.string.payment_purchase_cancelled_title),
                    getString(R.string.give_up),
                    getString(R.string.cancel)
                )

                // Only the action button ends the payment. Any other choice leaves the bank page open.
                if (alertTypeIndex == AlertPresenterConstants.ACTION) {
                    // The cancellation notice is shown, then the failed state is posted; navigating
                    // back to the payment screen removes this dialog.
                    showMessage(
                        message = getString(R.string.payment_purchase_cancelled_message),
                        messageType = MessageType.ERROR,
                        alertType = AlertType.CLIENT,
                        title = getString(R.string.payment_purchase_cancelled_title)
                    )
                    viewModel.updatePaymentState(BusPayment3DSecureFragmentState.NavigateAsPaymentIsFailed)
                }
            }
        }
    }

    override fun observeFlows() {
        super.observeFlows()

        // Successful status responses reach handlePurchaseStatusResponse with the UI model, which
        // may be null.
        UiHelpers.collectResponseState(
            this,
            viewModel.purchaseStatusFlow,
            onSuccess = ::handlePurchaseStatusResponse
        )

        // Collection runs in the view lifecycle scope, so events stop being handled once the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.paymentStateEvent.collect { state ->
                when(state) {
                    BusPayment3DSecureFragmentState.NavigateAsPaymentIsFailed -> {
                        navigateBackToBusJourneyPaymentFragment(false)
                    }
                    BusPayment3DSecureFragmentState.NavigateAsPaymentIsSuccessful -> {
                        navigateBackToBusJourneyPaymentFragment(true)
                    }
                }
            }
        }
    }

    private fun handlePurchaseStatusResponse(purchaseResponse: PurchaseResponseUiModel?) {
        // Both flags must be exactly true. A null response, a false flag, or a null flag all lead
        // to the failed state.
        if (purchaseResponse?.success == true && purchaseResponse.completed == true) {
            // The payment screen reads the completed purchase from the session.
            session.purchaseResponseData = purchaseResponse
            // The session is written before the state is posted, so the data is in place by the
            // time navigation happens.
            viewModel.updatePaymentState(BusPayment3DSecureFragmentState.NavigateAsPaymentIsSuccessful)
        } else {
            viewModel.updatePaymentState(BusPayment3DSecureFragmentState.NavigateAsPaymentIsFailed)
        }
    }

    private fun setWebSettings() {
        binding.payment3dSecureWebView.settings.apply {
            // DOM storage and JavaScript are turned on for the loaded pages. Pinch zoom is allowed
            // while the zoom buttons are hidden.
            domStorageEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            javaScriptEnabled = true
            savePassword = false
        }
    }

    private fun navigateBackToBusJourneyPaymentFragment(isPurchaseSucceeded: Boolean) {
        // Records which outcome is being sent back, under a fixed tag.
        Log.i("BP3DSF", "navigateBackToBusJourneyPaymentFragment: isPurchaseSucceeded: $isPurchaseSucceeded")
        // Only the boolean goes back through the navigation arguments. Purchase details for a
        // success are read from the session.
        findNavController().safeNavigate(
            BusPayment3DSecureFragmentDirections.actionBusPayment3DSecureFragmentToBusJourneyPaymentFragment(
                BusJourneyPaymentArgs(
                    isPurchaseSucceeded
                )
            )
        )
    }
}
