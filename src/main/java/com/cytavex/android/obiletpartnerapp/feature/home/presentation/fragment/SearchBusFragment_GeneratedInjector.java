/*
 * Declares one method that takes a SearchBusFragment and injects its fields.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment;

public interface SearchBusFragment_GeneratedInjector {
  void injectSearchBusFragment(SearchBusFragment searchBusFragment);
}
