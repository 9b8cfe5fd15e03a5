/*
 * Declares one method that takes a CorporateFragment so its fields can be injected.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment;

public interface CorporateFragment_GeneratedInjector {
  void injectCorporateFragment(CorporateFragment corporateFragment);
}
