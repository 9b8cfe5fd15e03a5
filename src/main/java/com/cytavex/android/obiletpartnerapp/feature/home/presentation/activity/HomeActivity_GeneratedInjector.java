/*
 * Declares the method through which a HomeActivity receives its injected dependencies.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.activity;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
