/*
 * Declares one method through which a component injects a
 * SeatSelectionDetailInfoBottomSheetFragment.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.fragment;

public interface SeatSelectionDetailInfoBottomSheetFragment_GeneratedInjector {
  void injectSeatSelectionDetailInfoBottomSheetFragment(
      SeatSelectionDetailInfoBottomSheetFragment seatSelectionDetailInfoBottomSheetFragment);
}
