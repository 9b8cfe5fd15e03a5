/*
 * Injects a WhereIsMyPassengerFragment with an alert presenter, an indicator presenter and a
 * session, taken from three providers held in final fields. Construction only records the
 * providers, and nothing is fetched from them before injectMembers.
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
public final class WhereIsMyPassengerFragment_MembersInjector implements MembersInjector<WhereIsMyPassengerFragment> {
  private final Provider<AlertPresenter> alertPresenterProvider;

  private final Provider<IndicatorPresenter> indicatorPresenterProvider;

  private final Provider<CytavexSession> sessionProvider;

  public WhereIsMyPassengerFragment_MembersInjector(
      Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider,
      Provider<CytavexSession> sessionProvider) {
    this.alertPresenterProvider = alertPresenterProvider;
    this.indicatorPresenterProvider = indicatorPresenterProvider;
    this.sessionProvider = sessionProvider;
  }

  // Static factory that forwards the three providers to the constructor without calling them.
  public static MembersInjector<WhereIsMyPassengerFragment> create(
      Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider,
      Provider<CytavexSession> sessionProvider) {
    return new WhereIsMyPassengerFragment_MembersInjector(alertPresenterProvider, indicatorPresenterProvider, sessionProvider);
  }

  @Override
  public void injectMembers(WhereIsMyPassengerFragment instance) {
    // Every injection queries the providers again. The presenters go through the CytavexFragment
    // helpers before session is set.
    CytavexFragment_MembersInjector.injectAlertPresenter(instance, alertPresenterProvider.get());
    CytavexFragment_MembersInjector.injectIndicatorPresenter(instance, indicatorPresenterProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  // Static, so the session can be assigned without an injector. The field must stay visible from
  // this package for this to compile.
  public static void injectSession(WhereIsMyPassengerFragment instance, CytavexSession session) {
    // A null instance throws NullPointerException here, while a null session is stored without any
    // check.
    instance.session = session;
  }
}
