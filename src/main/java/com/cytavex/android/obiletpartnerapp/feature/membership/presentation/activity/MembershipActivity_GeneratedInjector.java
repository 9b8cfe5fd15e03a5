/*
 * Declares the method a component implements to inject a MembershipActivity.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.activity;

public interface MembershipActivity_GeneratedInjector {
  void injectMembershipActivity(MembershipActivity membershipActivity);
}
