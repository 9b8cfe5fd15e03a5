/*
 * Provides navigation for the member detail screen, which has no local actions. Each of its three
 * functions forwards to a global action in MembershipNavGraphDirections and takes no arguments.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment

import androidx.navigation.NavDirections
import com.cytavex.android.obiletpartnerapp.MembershipNavGraphDirections

class MemberDetailFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalFindTicketsFragment(): NavDirections =
        MembershipNavGraphDirections.actionGlobalFindTicketsFragment()

    public fun actionGlobalMemberDetailFragment(): NavDirections =
        MembershipNavGraphDirections.actionGlobalMemberDetailFragment()

    public fun actionGlobalLoginFragment(): NavDirections =
        MembershipNavGraphDirections.actionGlobalLoginFragment()
  }
}
