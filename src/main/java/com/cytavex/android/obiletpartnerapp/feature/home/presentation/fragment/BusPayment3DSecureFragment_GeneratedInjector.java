/*
 * Declares one method that takes a BusPayment3DSecureFragment and injects its fields.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment;

public interface BusPayment3DSecureFragment_GeneratedInjector {
  void injectBusPayment3DSecureFragment(BusPayment3DSecureFragment busPayment3DSecureFragment);
}
