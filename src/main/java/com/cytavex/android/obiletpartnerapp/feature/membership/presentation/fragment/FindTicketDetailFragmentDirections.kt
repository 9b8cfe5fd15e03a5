/*
 * Gives the find-ticket-detail screen its navigation targets: each companion function forwards to
 * the global action of the same name in MembershipNavGraphDirections, so these routes reach the
 * same destinations from anywhere in the membership graph.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment

import androidx.navigation.NavDirections
import com.cytavex.android.obiletpartnerapp.MembershipNavGraphDirections

class FindTicketDetailFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalFindTicketsFragment(): NavDirections =
        MembershipNavGraphDirections.actionGlobalFindTicketsFragment()

    public fun actionGlobalMemberDetailFragment(): NavDirections =
        MembershipNavGraphDirections.actionGlobalMemberDetailFragment()

    public fun actionGlobalLoginFragment(): NavDirections =
        MembershipNavGraphDirections.actionGlobalLoginFragment()
  }
}
