/*
 * Declares a single method that accepts a BusPaymentResultFragment for field injection.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment;

public interface BusPaymentResultFragment_GeneratedInjector {
  void injectBusPaymentResultFragment(BusPaymentResultFragment busPaymentResultFragment);
}
