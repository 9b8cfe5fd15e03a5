/*
 * Shows the logged-in member's profile for editing and lets them save changes, log out, or delete
 * their membership. On load the inputs are filled from the injected session, and the update click
 * checks the name, phone and ID, disables the button and sends the request through the view model.
 * The result arrives on updateCustomerFlow, which re-enables the button and writes the returned
 * user into the session. Deleting takes two steps: cancelMembership first, then, on a true result,
 * a dialog collects an email code that is passed to deactivateCustomer. Logout and a successful
 * deactivation both clear the session token, set needNavigate and restart the hosting activity
 * with its own intent.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment

import androidx.fragment.app.viewModels
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import com.cytavex.android.obiletpartnerapp.core.network.dto.member.MemberNewRequestDTO
import com.cytavex.android.obiletpartnerapp.core.ui.util.UiHelpers.collectResponseState
import com.cytavex.android.obiletpartnerapp.core.util.state.AlertType
import com.cytavex.android.obiletpartnerapp.core.util.state.MessageType
import com.cytavex.android.obiletpartnerapp.databinding.FragmentMemberDetailBinding
import com.cytavex.android.obiletpartnerapp.databinding.LayoutDeleteMemberDialogBinding
import com.cytavex.android.obiletpartnerapp.databinding.LayoutLogoutConfirmationDialogBinding
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.viewmodel.MemberDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MemberDetailFragment : Hilt_MemberDetailFragment<FragmentMemberDetailBinding>(
    FragmentMemberDetailBinding::inflate
) {

    @Inject
    lateinit var session: CytavexSession

    private val viewModel: MemberDetailViewModel by viewModels()

    override fun onFragmentLoad() {
        super.onFragmentLoad()

        // Fields are filled only when session.isLogin is true, and the string templates turn a
        // null user or property into the text "null" rather than leaving the field empty.
        if (session.isLogin) {
            binding.itemSignupName.setText("${session.user?.fullName}")
            binding.itemSignupTckn.setText("${session.user?.govId}")
            binding.itemSignupEmail.setText("${session.user?.email}")
            binding.itemSignupPhone.setText("${session.user?.phone}")
            // A gender of true selects the male radio, while false or a null user selects the
            // female one.
            binding.toggle.check(if (session.user?.gender == true) R.id.gender_male_radio else R.id.gender_female_radio)
        }
    }

    override fun setOnClickListeners() {
        super.setOnClickListeners()

        binding.layoutPassengerUpdate.setOnClickListener {

            // The button stays disabled until a response arrives, and each early return below
            // re-enables it so the form stays usable after a failed check.
            handleUpdateButtonAvailability(isAvailable = false)
            // The full name is split at its last space into first and last name
            val firstName = binding.itemSignupName.getInputString().lastIndexOf(' ')
                .takeIf { it != -1 }
                ?.let {
                    // Example: "Ali Veli Yilmaz" gives firstName "Ali Veli" and lastName "Yilmaz".
                    // A name with no space re-enables the button and no request is sent.
                    binding
                        .itemSignupName
                        .getInputString()
                        .substring(0, it)
                        .trim()
                } ?: run {
                    handleUpdateButtonAvailability(isAvailable = true)
                    return@setOnClickListener
                }

            // The input is read again and split at the same last space, so "Ali Veli Yilmaz" gives
            // "Yilmaz" here.
            val lastName = binding.itemSignupName.getInputString().lastIndexOf(' ')
                .takeIf { it != -1 }
                ?.let { binding.itemSignupName.getInputString().substring(it + 1).trim() }
                ?: run {
                    handleUpdateButtonAvailability(isAvailable = true)
                    return@setOnClickListener
                }

            // Both fields must parse as a Long, so input with spaces or dashes such as "532-123"
            // gives null and stops the request, and leading zeros are lost, so "0532" becomes 532.
            val phone = binding.itemSignupPhone.getInputString().toLongOrNull()
            val govId = binding.itemSignupTckn.getInputString().toLongOrNull()
            if (phone == null || govId == null) {
                handleUpdateButtonAvailability(isAvailable = true)
                return@setOnClickListener
            }

            // fullName is sent exactly as typed, untrimmed, next to the split name and surname,
            // and gender is true only when the male radio is checked.
            viewModel.updateCustomer(
                request = MemberNewRequestDTO(
                    email = binding.itemSignupEmail.getInputString(),
                    fullName = binding.itemSignupName.getInputString(),
                    gender = binding.toggle.checkedRadioButtonId == R.id.gender_male_radio,
                    name = firstName,
                    surname = lastName,
                    phone = phone,
                    govId = govId,
                )
            )
        }

        binding.layoutPassengerLogout.setOnClickListener {
            showLogoutDialog()
        }

        binding.layoutPassengerDeleteMember.setOnClickListener {
            // This only asks for deletion; the code dialog opens later, when cancelMembershipFlow
            // reports true.
            viewModel.cancelMembership(null)
        }

    }

    override fun observeFlows() {
        super.observeFlows()

        collectResponseState(
            owner = this,
            flow = viewModel.updateCustomerFlow,
            onSuccess = {
                handleUpdateButtonAvailability(isAvailable = true)
                session.updateUser(newUser = it)
                showMessage(
                    message = getString(R.string.item_member_detail_updated),
                    messageType = MessageType.WARNING,
                    alertType = AlertType.CLIENT,
                    title = getString(R.string.item_success)
                )
            },
            onError = {
                handleUpdateButtonAvailability(isAvailable = true)
            }
        )

        collectResponseState(
            owner = this,
            flow = viewModel.cancelMembershipFlow,
            onSuccess = {
                if (it == true) {
                    this@MemberDetailFragment.showDeleteMemberDialog()
                } else {
                    this@MemberDetailFragment.showMessage(getString(R.string.error_generic_retry))
                }
            },
        )

        collectResponseState(
            owner = this,
            flow = viewModel.deactivateCustomerFlow,
            onSuccess = {
                if (it == true) {
                    // The token is cleared and needNavigate is set before the restart, so the
                    // relaunched activity finds a logged-out session; logout uses the same
                    // sequence.
                    session.apply {
                        updateToken(newToken = null)
                        needNavigate = true
                    }
                    requireActivity().let {
                        // The intent is read before finish so that the same activity is started
                        // again with its original intent.
                        val intent = it.intent
                        it.finish()
                        startActivity(intent)
                    }
                } else {
                    this@MemberDetailFragment.showMessage(getString(R.string.error_generic_retry))
                }
            },
        )
    }

    private fun showLogoutDialog() {
        // This local binding shadows the fragment's binding inside the function.
        val binding = LayoutLogoutConfirmationDialogBinding.inflate(layoutInflater)

        this.showCustomDialog(
            context = requireActivity(),
            binding = binding,
            isCancellable = false
        ) { dialog, InLoopBinding ->
            InLoopBinding.dialogNegativeButton.setOnClickListener {
                dialog.dismiss()
            }

            InLoopBinding.dialogPositiveButton.setOnClickListener {
                dialog.dismiss()

                session.apply {
                    updateToken(newToken = null)
                    needNavigate = true
                }

                requireActivity().let {
                    val intent = it.intent
                    it.finish()
                    startActivity(intent)
                }
            }
        }
    }

    private fun showDeleteMemberDialog() {
        val binding = LayoutDeleteMemberDialogBinding.inflate(layoutInflater)

        this.showCustomDialog(
            context = requireActivity(),
            binding = binding,
            isCancellable = false
        ) { dialog, InLoopBinding ->
            InLoopBinding.dialogCancelButton.setOnClickListener {
                dialog.dismiss()
            }

            InLoopBinding.dialogDeleteButton.setOnClickListener {
                // Here binding is the delete-dialog binding inflated at the top of this function,
                // not the fragment's, and the validator is applied only when delete is pressed.
                binding.dialogEmailCodeInput.setValidator()

                val code = binding.dialogEmailCodeInput.getInputString()
                // A blank code keeps the dialog open and sends nothing.
                if (code.isBlank()) return@setOnClickListener

                // The dialog closes as soon as the request is sent, and the outcome comes back
                // through deactivateCustomerFlow.
                viewModel.deactivateCustomer(code)
                dialog.dismiss()
            }
        }
    }

    private fun handleUpdateButtonAvailability(isAvailable: Boolean) {
        // Enabled and clickable are always set together, so the view both looks disabled and
        // ignores taps.
        binding.layoutPassengerUpdate.isEnabled = isAvailable
        binding.layoutPassengerUpdate.isClickable = isAvailable
    }
}
