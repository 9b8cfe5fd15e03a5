/*
 * Fills the two presenter fields of an existing CytavexFragment from providers. injectMembers gets
 * one value from each provider and passes it to a static helper that writes the field. The helpers
 * can also be called directly with values already in hand.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.base;

import androidx.viewbinding.ViewBinding;

import com.cytavex.android.obiletpartnerapp.core.ui.presenter.AlertPresenter;
import com.cytavex.android.obiletpartnerapp.core.ui.presenter.IndicatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Unlike the activity and CytavexRegularFragment injectors, this one never sets a session field;
 * only the two presenters are assigned.
 */
public final class CytavexFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<CytavexFragment<VB>> {
  private final Provider<AlertPresenter> alertPresenterProvider;

  private final Provider<IndicatorPresenter> indicatorPresenterProvider;

  public CytavexFragment_MembersInjector(Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider) {
    this.alertPresenterProvider = alertPresenterProvider;
    this.indicatorPresenterProvider = indicatorPresenterProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<CytavexFragment<VB>> create(
      Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider) {
    return new CytavexFragment_MembersInjector<VB>(alertPresenterProvider, indicatorPresenterProvider);
  }

  @Override
  public void injectMembers(CytavexFragment<VB> instance) {
    // The alert presenter is assigned first, so an exception from the indicator provider leaves
    // only that field set.
    injectAlertPresenter(instance, alertPresenterProvider.get());
    injectIndicatorPresenter(instance, indicatorPresenterProvider.get());
  }

  public static <VB extends ViewBinding> void injectAlertPresenter(CytavexFragment<VB> instance,
      AlertPresenter alertPresenter) {
    // The value is stored without a null check, and a null instance fails here with a
    // NullPointerException.
    instance.alertPresenter = alertPresenter;
  }

  public static <VB extends ViewBinding> void injectIndicatorPresenter(CytavexFragment<VB> instance,
      IndicatorPresenter indicatorPresenter) {
    // Injecting again replaces the earlier presenter with the provider's next result.
    instance.indicatorPresenter = indicatorPresenter;
  }
}
