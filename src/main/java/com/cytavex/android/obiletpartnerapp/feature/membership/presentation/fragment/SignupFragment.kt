/*
 * Collects a new member's details, checks them field by field, and sends a registration request
 * through the view model. A click on the complete-registration layout runs the checks, disables
 * that layout, splits the full name, builds the request and calls memberNew. The response
 * collector re-enables the layout and, on success, shows a message; only the basic result sets the
 * view model's member state to signed up. A second collector watches that state and pops the back
 * stack, so leaving the screen always goes through the view model's state.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.core.network.dto.member.MemberNewRequestDTO
import com.cytavex.android.obiletpartnerapp.core.ui.base.CytavexFragment
import com.cytavex.android.obiletpartnerapp.core.ui.util.UiHelpers
import com.cytavex.android.obiletpartnerapp.core.util.constant.AlertPresenterConstants
import com.cytavex.android.obiletpartnerapp.core.util.state.AlertType
import com.cytavex.android.obiletpartnerapp.core.util.state.MessageType
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.ValidationResult
import com.cytavex.android.obiletpartnerapp.databinding.FragmentSignupBinding
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.state.SignupFragmentState
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.viewmodel.SignupViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class SignupFragment : Hilt_SignupFragment<FragmentSignupBinding>(FragmentSignupBinding::inflate) {

    @Inject
    lateinit var session: CytavexSession

    /**
     * viewModels() scopes the view model to this fragment, so its flows outlive view recreation.
     */
    private val viewModel: SignupViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaches validators to all six input fields before any click can reach
        // checkAllInputValid.
        initValidators()

        UiHelpers.setupKeyboardInsets(this, binding.signupRootScrollview)
    }

    override fun setOnClickListeners() {
        super.setOnClickListeners()

        binding.layoutCompleteRegistration.setOnClickListener {
            // Nothing below runs unless every check passes; the first failing field stops the
            // click.
            if (checkAllInputValid()) {

                // Disabling before the request keeps repeated taps from sending duplicate
                // registrations; both response branches re-enable it.
                handleRegistrationButtonAvailability(false)

                // For "Mary Ann Smith" the last space is at index 8, so firstName is "Mary Ann"
                // and lastName is "Smith"; every earlier word stays in the first name.
                lateinit var firstName: String
                lateinit var lastName: String

                // The full name is split at its last space into first and last name
                binding.itemSignupName.getInputString().lastIndexOf(' ').takeIf { it != -1 }?.let { index ->
                    firstName = binding.itemSignupName.getInputString().substring(0, index).trim()
                    lastName = binding.itemSignupName.getInputString().substring(index + 1).trim()
                }

                // fullName is sent unsplit beside its parts. gender is true only when the male
                // radio button is checked; any other state gives false. toLong throws on
                // non-numeric text, so phone and govId depend on their validators having passed.
                val body = MemberNewRequestDTO(
                    email = binding.itemSignupEmail.getInputString(),
                    fullName = binding.itemSignupName.getInputString(),
                    gender = binding.toggle.checkedRadioButtonId == R.id.gender_male_radio,
                    name = firstName,
                    surname = lastName,
                    password = binding.itemSignupPassword.getInputString(),
                    phone = binding.itemSignupPhone.getInputString().toLong(),
                    govId = binding.itemSignupTckn.getInputString().toLong()
                )

                viewModel.memberNew(body)
            }
        }
    }

    override fun observeFlows() {
        super.observeFlows()

        // showMessage is awaited for the user's choice, so the success branch runs in a coroutine
        // tied to the view's lifecycle.
        UiHelpers.collectResponseState(
            this,
            flow = viewModel.memberNewFlow,
            onSuccess = {
                viewLifecycleOwner.lifecycleScope.launch {
                    handleRegistrationButtonAvailability(true)

                    val feedback = showMessage(
                        getString(R.string.item_signup_success_layer),
                        MessageType.WARNING,
                        AlertType.CLIENT,
                        getString(R.string.item_success),
                        getString(R.string.done)
                    )

                    // Only the basic button's result marks the signup as finished; any other
                    // result leaves the user on this screen.
                    if (feedback == AlertPresenterConstants.BASIC) {
                        viewModel.setNewMemberState(SignupFragmentState.NewMemberIsSignedUp)
                    }
                }
            },
            onError = {
                handleRegistrationButtonAvailability(true)
            }
        )

        // Navigation reacts to the stored state rather than the alert itself, and popBackStack
        // returns to the previous destination.
        UiHelpers.collectFlowWithFragmentLifecycle(
            flow = viewModel.newMemberStateFlow,
            this
        ) {
            if (it == SignupFragmentState.NewMemberIsSignedUp) {
                findNavController().popBackStack()
            }
        }
    }

    private fun initValidators() {
        binding.itemSignupPassword.setValidator()
        binding.itemSignupPasswordRepeat.setValidator()
        binding.itemSignupName.setValidator()
        binding.itemSignupTckn.setValidator()
        binding.itemSignupEmail.setValidator()
        binding.itemSignupPhone.setValidator()
    }

    /**
     * Checks run in a fixed order: email, password, repeat, password match, phone, govId, then
     * name. Each branch returns at the first failure, so only that one field gets status 9 and
     * focus.
     */
    private fun checkAllInputValid(): Boolean {
        if(binding.itemSignupEmail.isValid() is ValidationResult.Invalid) {
            binding.itemSignupEmail.setStatus(9)
            binding.itemSignupEmail.requestInputFocus()
            return false
        }
        if(binding.itemSignupPassword.isValid() is ValidationResult.Invalid) {
            binding.itemSignupPassword.setStatus(9)
            binding.itemSignupPassword.requestInputFocus()
            return false
        }
        if(binding.itemSignupPasswordRepeat.isValid() is ValidationResult.Invalid) {
            binding.itemSignupPasswordRepeat.setStatus(9)
            binding.itemSignupPasswordRepeat.requestInputFocus()
            return false
        }
        // The match is compared only after both fields pass their own validators; a mismatch is
        // shown on the repeat field.
        if(binding.itemSignupPassword.getInputString() != binding.itemSignupPasswordRepeat.getInputString()) {
            binding.itemSignupPasswordRepeat.setStatus(9)
            binding.itemSignupPasswordRepeat.requestInputFocus()
            return false
        }
        if(binding.itemSignupPhone.isValid() is ValidationResult.Invalid) {
            binding.itemSignupPhone.setStatus(9)
            binding.itemSignupPhone.requestInputFocus()
            return false
        }
        if(binding.itemSignupTckn.isValid() is ValidationResult.Invalid) {
            binding.itemSignupTckn.setStatus(9)
            binding.itemSignupTckn.requestInputFocus()
            return false
        }
        if(binding.itemSignupName.isValid() is ValidationResult.Invalid) {
            binding.itemSignupName.setStatus(9)
            binding.itemSignupName.requestInputFocus()
            return false
        }
        return true
    }

    /**
     * Sets both flags together; called with false before the request and with true from the
     * success and error branches.
     */
    fun handleRegistrationButtonAvailability(isAvailable: Boolean) {
        binding.layoutCompleteRegistration.isEnabled = isAvailable
        binding.layoutCompleteRegistration.isClickable = isAvailable
    }
}
