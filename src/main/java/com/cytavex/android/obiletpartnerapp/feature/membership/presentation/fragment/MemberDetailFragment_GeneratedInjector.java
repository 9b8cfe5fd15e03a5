/*
 * Declares the method a component implements to inject a MemberDetailFragment.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment;

public interface MemberDetailFragment_GeneratedInjector {
  void injectMemberDetailFragment(MemberDetailFragment memberDetailFragment);
}
