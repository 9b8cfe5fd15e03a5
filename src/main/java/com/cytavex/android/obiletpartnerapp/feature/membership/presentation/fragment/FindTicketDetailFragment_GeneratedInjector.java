/*
 * Declares the method a component implements to inject a FindTicketDetailFragment's members.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment;

public interface FindTicketDetailFragment_GeneratedInjector {
  void injectFindTicketDetailFragment(FindTicketDetailFragment findTicketDetailFragment);
}
