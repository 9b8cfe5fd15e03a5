/*
 * Declares a single method that takes a BusJourneyListFragment and injects its fields.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment;

public interface BusJourneyListFragment_GeneratedInjector {
  void injectBusJourneyListFragment(BusJourneyListFragment busJourneyListFragment);
}
