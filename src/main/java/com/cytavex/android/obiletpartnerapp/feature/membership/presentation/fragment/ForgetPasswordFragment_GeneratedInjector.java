/*
 * Declares the method a component implements to inject a ForgetPasswordFragment's members.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment;

public interface ForgetPasswordFragment_GeneratedInjector {
  void injectForgetPasswordFragment(ForgetPasswordFragment forgetPasswordFragment);
}
