/*
 * Declares one method that accepts a FindBusStationDialogFragment so its fields can be injected.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.dialog;

public interface FindBusStationDialogFragment_GeneratedInjector {
  void injectFindBusStationDialogFragment(
      FindBusStationDialogFragment findBusStationDialogFragment);
}
