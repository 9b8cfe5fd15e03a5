/*
 * Declares the method a component implements to inject a LoginFragment.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
