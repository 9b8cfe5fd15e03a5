/*
 * Provides argument-free navigation requests for global actions in the membership graph: each
 * factory returns an ActionOnlyNavDirections holding only the action id, so its arguments Bundle
 * is empty.
 */
package com.cytavex.android.obiletpartnerapp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class MembershipNavGraphDirections private constructor() {
  public companion object {
    public fun actionGlobalFindTicketsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_findTicketsFragment)

    public fun actionGlobalMemberDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_memberDetailFragment)

    public fun actionGlobalLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_loginFragment)
  }
}
