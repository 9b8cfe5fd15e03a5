/*
 * Gives a BusPaymentResultFragment its alert presenter, indicator presenter and session from three
 * providers held in final fields. Neither the constructor nor create calls the providers, so their
 * values are first obtained when injectMembers runs.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment;

import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession;
import com.cytavex.android.obiletpartnerapp.core.ui.base.CytavexFragment_MembersInjector;
import com.cytavex.android.obiletpartnerapp.core.ui.presenter.AlertPresenter;
import com.cytavex.android.obiletpartnerapp.core.ui.presenter.IndicatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusPaymentResultFragment_MembersInjector implements MembersInjector<BusPaymentResultFragment> {
  private final Provider<AlertPresenter> alertPresenterProvider;

  private final Provider<IndicatorPresenter> indicatorPresenterProvider;

  private final Provider<CytavexSession> sessionProvider;

  public BusPaymentResultFragment_MembersInjector(Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider,
      Provider<CytavexSession> sessionProvider) {
    this.alertPresenterProvider = alertPresenterProvider;
    this.indicatorPresenterProvider = indicatorPresenterProvider;
    this.sessionProvider = sessionProvider;
  }

  // Static factory that builds the injector from the same three providers, passed in constructor
  // order.
  public static MembersInjector<BusPaymentResultFragment> create(
      Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider,
      Provider<CytavexSession> sessionProvider) {
    return new BusPaymentResultFragment_MembersInjector(alertPresenterProvider, indicatorPresenterProvider, sessionProvider);
  }

  @Override
  public void injectMembers(BusPaymentResultFragment instance) {
    // The providers are queried on every call. The presenters come through the CytavexFragment
    // helpers, then session is written.
    CytavexFragment_MembersInjector.injectAlertPresenter(instance, alertPresenterProvider.get());
    CytavexFragment_MembersInjector.injectIndicatorPresenter(instance, indicatorPresenterProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  // Static, so callers can assign a session to a fragment without building an injector. The
  // session field must remain reachable from this package for the assignment to compile.
  public static void injectSession(BusPaymentResultFragment instance, CytavexSession session) {
    // A null instance makes this line throw NullPointerException. A null session is written
    // without any check.
    instance.session = session;
  }
}
