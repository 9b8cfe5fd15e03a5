/*
 * Declares one method that receives a BusJourneyPaymentFragment so its fields can be injected.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment;

public interface BusJourneyPaymentFragment_GeneratedInjector {
  void injectBusJourneyPaymentFragment(BusJourneyPaymentFragment busJourneyPaymentFragment);
}
