/*
 * Turns a username from the email-or-TC field and a password into a login request, and moves to
 * HomeActivity after two calls succeed one after the other. A login result stores the login data
 * and token in the injected session, then asks the view model for the customer. The customer
 * result stores the user, marks navigation as pending, finishes this activity and starts
 * HomeActivity. The sign-up and forgot-password links stay inside the navigation graph.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.core.network.dto.common.V2RequestModel
import com.cytavex.android.obiletpartnerapp.core.ui.util.UiHelpers
import com.cytavex.android.obiletpartnerapp.core.util.safeNavigate
import com.cytavex.android.obiletpartnerapp.core.util.validator.state.ValidationResult
import com.cytavex.android.obiletpartnerapp.databinding.FragmentLoginBinding
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.activity.HomeActivity
import com.cytavex.android.obiletpartnerapp.feature.membership.data.dto.MemberValidRequestDTO
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects session when the fragment attaches, so it is set before any flow callback writes to
 * it.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>(FragmentLoginBinding::inflate) {

    @Inject
    lateinit var session: CytavexSession

    /**
     * viewModels() scopes the view model to this fragment, so loginFlow and customerFlow outlive
     * configuration changes.
     */
    private val viewModel: LoginViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Flows are already collected from the base class's onCreateView.
        setItemStatus()
        initValidators()
    }

    /**
     * Both fields are required, and checkAllInputValid depends on these validators being set
     * before the first tap.
     */
    private fun initValidators() {
        binding.itemLoginEmailOrTc.setValidator(canBeEmpty = false)
        binding.itemLoginPassword.setValidator(canBeEmpty = false)
    }

    // Status 9 marks an input as invalid, status 7 resets it to normal.
    private fun checkAllInputValid(): Boolean {
        // Fields are checked in order and only the first invalid one is marked and focused; with
        // both fields empty, only the email-or-TC field turns invalid until the next tap.
        return when {
            binding.itemLoginEmailOrTc.isValid() is ValidationResult.Invalid -> {
                binding.itemLoginEmailOrTc.setStatus(9)
                binding.itemLoginEmailOrTc.requestInputFocus()
                false
            }
            binding.itemLoginPassword.isValid() is ValidationResult.Invalid -> {
                binding.itemLoginPassword.setStatus(9)
                binding.itemLoginPassword.requestInputFocus()
                false
            }
            else -> true
        }

    }

    /**
     * Runs on every onViewCreated, so both inputs start in the normal state when the view is
     * recreated.
     */
    private fun setItemStatus() {
        binding.itemLoginPassword.setStatus(7)
        binding.itemLoginEmailOrTc.setStatus(7)
    }


    override fun setOnClickListeners() {

        binding.itemLoginSignupTextview.setOnClickListener {
            navigateToSignupFragment()
        }

        binding.layoutLoginForgetPassword.setOnClickListener {
            navigateToForgetPasswordFragment()
        }

        binding.layoutLoginTextview.setOnClickListener {
            // If a field is invalid nothing is sent, and the login button only marks the field.
            if (checkAllInputValid()) {
                val model = V2RequestModel(
                    MemberValidRequestDTO(
                        username = binding.itemLoginEmailOrTc.getInputString(),
                        password = binding.itemLoginPassword.getInputString(),
                    )
                )
                // The result comes back through loginFlow, which observeFlows collects.
                viewModel.login(model)
            }
        }
    }

    override fun observeFlows() {
        super.observeFlows()

        // updateToken gets it?.data, which can be null, and it runs before getCustomer, so the
        // session token is updated before the customer request starts.
        UiHelpers.collectResponseState(this, viewModel.loginFlow) {
            session.loginData = it
            session.updateToken(it?.data)
            viewModel.getCustomer()
        }

        UiHelpers.collectResponseState(this, viewModel.customerFlow) {
            // needNavigate is set before HomeActivity starts, so it is already true when the new
            // activity reads the session.
            session.updateUser(it)
            session.needNavigate = true
            val intent = Intent(requireContext(), HomeActivity::class.java)
            requireActivity().finish()
            startActivity(intent)
        }
    }


    /**
     * Uses the same action id that LoginFragmentDirections wraps, but navigates by raw id through
     * safeNavigate.
     */
    private fun navigateToSignupFragment() =
        findNavController().safeNavigate(R.id.action_loginFragment_to_signupFragment)

    private fun navigateToForgetPasswordFragment() =
        findNavController().safeNavigate(R.id.action_loginFragment_to_forgetPasswordFragment)
}
