/*
 * Declares a single method that receives a SeatSelectionFragment for injection.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment;

public interface SeatSelectionFragment_GeneratedInjector {
  void injectSeatSelectionFragment(SeatSelectionFragment seatSelectionFragment);
}
