/*
 * Declares the method a component implements to inject a SignupFragment.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment;

public interface SignupFragment_GeneratedInjector {
  void injectSignupFragment(SignupFragment signupFragment);
}
