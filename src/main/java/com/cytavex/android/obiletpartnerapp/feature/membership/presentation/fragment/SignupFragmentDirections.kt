/*
 * Provides navigation for the sign-up screen. Its one local action goes to forgot-password as an
 * argument-free ActionOnlyNavDirections. The other three functions forward to global actions in
 * MembershipNavGraphDirections.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cytavex.android.obiletpartnerapp.MembershipNavGraphDirections
import com.cytavex.android.obiletpartnerapp.R

class SignupFragmentDirections private constructor() {
  companion object {
    /**
     * This takes no parameters, so the forgot-password screen opens with an empty argument bundle.
     */
    public fun actionSignupFragmentToForgetPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signupFragment_to_forgetPasswordFragment)

    public fun actionGlobalFindTicketsFragment(): NavDirections =
        MembershipNavGraphDirections.actionGlobalFindTicketsFragment()

    public fun actionGlobalMemberDetailFragment(): NavDirections =
        MembershipNavGraphDirections.actionGlobalMemberDetailFragment()

    public fun actionGlobalLoginFragment(): NavDirections =
        MembershipNavGraphDirections.actionGlobalLoginFragment()
  }
}
