/*
 * Fills the session field and the two presenter fields of an existing CytavexRegularFragment from
 * three providers. injectMembers asks each provider once and passes the value to a static helper
 * that performs one field write. Those helpers are public, so a caller holding the values can set
 * fields one at a time without building the injector.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.base;

import androidx.viewbinding.ViewBinding;

import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession;
import com.cytavex.android.obiletpartnerapp.core.ui.presenter.AlertPresenter;
import com.cytavex.android.obiletpartnerapp.core.ui.presenter.IndicatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns session, alertPresenter and indicatorPresenter on CytavexRegularFragment by direct field
 * writes. Those fields need package or wider visibility.
 */
public final class CytavexRegularFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<CytavexRegularFragment<VB>> {
  private final Provider<CytavexSession> sessionProvider;

  private final Provider<AlertPresenter> alertPresenterProvider;

  private final Provider<IndicatorPresenter> indicatorPresenterProvider;

  /**
   * The session provider comes first here but last in CytavexActivity_MembersInjector. Providers
   * are matched by position, so callers must follow this order.
   */
  public CytavexRegularFragment_MembersInjector(Provider<CytavexSession> sessionProvider,
      Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider) {
    this.sessionProvider = sessionProvider;
    this.alertPresenterProvider = alertPresenterProvider;
    this.indicatorPresenterProvider = indicatorPresenterProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<CytavexRegularFragment<VB>> create(
      Provider<CytavexSession> sessionProvider, Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider) {
    // create only forwards its arguments in the same order, so the session-first order applies
    // here as well.
    return new CytavexRegularFragment_MembersInjector<VB>(sessionProvider, alertPresenterProvider, indicatorPresenterProvider);
  }

  @Override
  public void injectMembers(CytavexRegularFragment<VB> instance) {
    // The session is written before the presenters, the reverse of the activity injector. If a
    // later provider throws, the session is already set while the presenters keep their earlier
    // values.
    injectSession(instance, sessionProvider.get());
    injectAlertPresenter(instance, alertPresenterProvider.get());
    injectIndicatorPresenter(instance, indicatorPresenterProvider.get());
  }

  public static <VB extends ViewBinding> void injectSession(CytavexRegularFragment<VB> instance,
      CytavexSession session) {
    // There is no null check, so a null session is stored as given, and a null instance throws a
    // NullPointerException.
    instance.session = session;
  }

  public static <VB extends ViewBinding> void injectAlertPresenter(
      CytavexRegularFragment<VB> instance, AlertPresenter alertPresenter) {
    instance.alertPresenter = alertPresenter;
  }

  public static <VB extends ViewBinding> void injectIndicatorPresenter(
      CytavexRegularFragment<VB> instance, IndicatorPresenter indicatorPresenter) {
    // Each injectMembers call overwrites this field, so injecting twice leaves the second value
    // from the provider.
    instance.indicatorPresenter = indicatorPresenter;
  }
}
