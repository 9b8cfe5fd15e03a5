/*
 * Lists the navigation targets reachable from the find-tickets screen: one local action to the
 * ticket detail screen, plus three forwards to the global actions built by
 * MembershipNavGraphDirections.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cytavex.android.obiletpartnerapp.MembershipNavGraphDirections
import com.cytavex.android.obiletpartnerapp.R

class FindTicketsFragmentDirections private constructor() {
  companion object {
    /**
     * Carries only the action id with an empty argument bundle, so the detail screen receives no
     * data through this route.
     */
    public fun actionFindTicketsFragmentToFindTicketDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_findTicketsFragment_to_findTicketDetailFragment)

    public fun actionGlobalFindTicketsFragment(): NavDirections =
        MembershipNavGraphDirections.actionGlobalFindTicketsFragment()

    public fun actionGlobalMemberDetailFragment(): NavDirections =
        MembershipNavGraphDirections.actionGlobalMemberDetailFragment()

    public fun actionGlobalLoginFragment(): NavDirections =
        MembershipNavGraphDirections.actionGlobalLoginFragment()
  }
}
