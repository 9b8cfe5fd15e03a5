/*
 * Runs the forgot-password screen. A tap on the button sends a members.byemail request with the
 * entered email through the view model, and a successful reply's member id feeds a second
 * members.sendpasswordsms request. The button is disabled while either request is pending. It
 * comes back when the first request fails or when the second finishes either way. Both requests
 * carry the injected session's sessionID.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment

import androidx.fragment.app.viewModels
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.core.network.dto.common.CytavexRequestModel
import com.cytavex.android.obiletpartnerapp.core.ui.util.UiHelpers
import com.cytavex.android.obiletpartnerapp.core.util.state.AlertType
import com.cytavex.android.obiletpartnerapp.core.util.state.MessageType
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.ValidationResult
import com.cytavex.android.obiletpartnerapp.databinding.FragmentForgetPasswordBinding
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.FindMemberByMailRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.SendForgetPasswordRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.viewmodel.ForgetPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ForgetPasswordFragment : Hilt_ForgetPasswordFragment<FragmentForgetPasswordBinding>(FragmentForgetPasswordBinding::inflate) {

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes but is cleared
     * when the screen is gone for good.
     */
    private val viewModel: ForgetPasswordViewModel by viewModels()

    /**
     * Field-injected by Hilt, and it must be set before a click builds a request, since both
     * requests read its sessionID.
     */
    @Inject
    lateinit var session: CytavexSession

    private fun initValidators() {
        binding.apply {
            itemTicketContactEmail.setValidator(false)
        }
    }

    override fun onFragmentLoad() {
        super.onFragmentLoad()
        initValidators()
    }

    /**
     * Only the email field is checked. On failure it is given status 9 and focused, and returning
     * false stops the click handler before any request is built.
     */
    private fun checkAllInputValid(): Boolean {
        binding.apply {
            if (itemTicketContactEmail.isValid() is ValidationResult.Invalid) {
                itemTicketContactEmail.setStatus(9)
                itemTicketContactEmail.requestInputFocus()
                return false
            }
        }
        return true
    }

    override fun setOnClickListeners() {
        super.setOnClickListeners()
        // Disabling the button right after the first request blocks repeat taps. It stays disabled
        // through both requests unless the email lookup fails.
        binding.layoutRequestNewPassword.setOnClickListener {
            if (checkAllInputValid()) {
                val sendForgetPasswordRequestDTO = FindMemberByMailRequestDTO(binding.itemTicketContactEmail.getInputString())
                val requestModel =
                    CytavexRequestModel(id = session.sessionID, method = "members.byemail", params = sendForgetPasswordRequestDTO)
                viewModel.findByMail(requestModel)
                handleRequestNewButtonAvailability(false)
            }
        }
    }

    override fun observeFlows() {
        super.observeFlows()
        // First of two requests: the member found by email supplies the id for the SMS request. A
        // null member or id still sends the request, with a null id.
        UiHelpers.collectResponseState(
            owner = this, flow = viewModel.findByMailFlow, onSuccess = {
                val requestModel = CytavexRequestModel(id = session.sessionID, method = "members.sendpasswordsms", params = SendForgetPasswordRequestDTO(id = it?.id?.toString()))
                viewModel.sendForgetPass(requestModel)
            }, onError = {
                handleRequestNewButtonAvailability(true)
            }
        )
        // The SMS request's outcome ends the flow: either result re-enables the button, and
        // success also shows a warning-styled message titled with the success string.
        UiHelpers.collectResponseState(
            owner = this, flow = viewModel.forgetPassData, onSuccess = {
                handleRequestNewButtonAvailability(true)
                showMessage(getString(R.string.send_forget_password_success), MessageType.WARNING, AlertType.CLIENT, getString(R.string.item_success))
            }, onError = {
                handleRequestNewButtonAvailability(true)
            }
        )
    }

    /**
     * Both flags are set together so the layout's enabled look and its tap handling never
     * disagree.
     */
    private fun handleRequestNewButtonAvailability(availability: Boolean) {
        binding.layoutRequestNewPassword.apply {
            isEnabled = availability
            isClickable = availability
        }
    }
}
