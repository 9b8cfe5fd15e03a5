/*
 * Gives a LoginFragment its alert presenter, indicator presenter and CytavexSession. injectMembers
 * reads one value from each provider, sets the two presenters through
 * CytavexFragment_MembersInjector and sets the session through injectSession. Calling
 * injectMembers again on the same fragment overwrites all three fields with fresh values from the
 * providers.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment;

import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession;
import com.cytavex.android.obiletpartnerapp.core.ui.base.CytavexFragment_MembersInjector;
import com.cytavex.android.obiletpartnerapp.core.ui.presenter.AlertPresenter;
import com.cytavex.android.obiletpartnerapp.core.ui.presenter.IndicatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<AlertPresenter> alertPresenterProvider;

  private final Provider<IndicatorPresenter> indicatorPresenterProvider;

  private final Provider<CytavexSession> sessionProvider;

  public LoginFragment_MembersInjector(Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider,
      Provider<CytavexSession> sessionProvider) {
    this.alertPresenterProvider = alertPresenterProvider;
    this.indicatorPresenterProvider = indicatorPresenterProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider,
      Provider<CytavexSession> sessionProvider) {
    return new LoginFragment_MembersInjector(alertPresenterProvider, indicatorPresenterProvider, sessionProvider);
  }

  /**
   * The order is alert presenter, indicator presenter, then session. If a provider throws,
   * injection stops partway and the fields after it stay unset.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    CytavexFragment_MembersInjector.injectAlertPresenter(instance, alertPresenterProvider.get());
    CytavexFragment_MembersInjector.injectIndicatorPresenter(instance, indicatorPresenterProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Public and static, so the session can be set without an injector instance; for the same reason
   * the field cannot be private.
   */
  public static void injectSession(LoginFragment instance, CytavexSession session) {
    instance.session = session;
  }
}
