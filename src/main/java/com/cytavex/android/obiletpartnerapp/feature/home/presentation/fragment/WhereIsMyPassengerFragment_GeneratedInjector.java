/*
 * Declares a single method that accepts a WhereIsMyPassengerFragment for field injection.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment;

public interface WhereIsMyPassengerFragment_GeneratedInjector {
  void injectWhereIsMyPassengerFragment(WhereIsMyPassengerFragment whereIsMyPassengerFragment);
}
