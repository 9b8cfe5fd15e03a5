/*
 * Declares the method a component implements to inject a FindTicketsFragment.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment;

public interface FindTicketsFragment_GeneratedInjector {
  void injectFindTicketsFragment(FindTicketsFragment findTicketsFragment);
}
