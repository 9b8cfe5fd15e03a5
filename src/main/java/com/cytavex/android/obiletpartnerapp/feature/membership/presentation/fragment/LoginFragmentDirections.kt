/*
 * Builds NavDirections for the login screen. The two local actions wrap their action ids in
 * ActionOnlyNavDirections, which carries no arguments. The three global actions forward to
 * MembershipNavGraphDirections, so they reach the same targets as the other membership screens.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cytavex.android.obiletpartnerapp.MembershipNavGraphDirections
import com.cytavex.android.obiletpartnerapp.R

/**
 * The constructor is private, so callers use the companion functions without creating an instance.
 */
class LoginFragmentDirections private constructor() {
  companion object {
    public fun actionLoginFragmentToSignupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_signupFragment)

    public fun actionLoginFragmentToForgetPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_forgetPasswordFragment)

    public fun actionGlobalFindTicketsFragment(): NavDirections =
        MembershipNavGraphDirections.actionGlobalFindTicketsFragment()

    public fun actionGlobalMemberDetailFragment(): NavDirections =
        MembershipNavGraphDirections.actionGlobalMemberDetailFragment()

    public fun actionGlobalLoginFragment(): NavDirections =
        MembershipNavGraphDirections.actionGlobalLoginFragment()
  }
}
