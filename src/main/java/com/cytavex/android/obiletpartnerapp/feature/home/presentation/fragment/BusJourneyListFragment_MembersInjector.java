/*
 * Populates a BusJourneyListFragment with an alert presenter, an indicator presenter and a
 * session, taken from three providers held in final fields. Construction, whether through the
 * constructor or create, stores the providers without calling them, so nothing is fetched until
 * injectMembers.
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
public final class BusJourneyListFragment_MembersInjector implements MembersInjector<BusJourneyListFragment> {
  private final Provider<AlertPresenter> alertPresenterProvider;

  private final Provider<IndicatorPresenter> indicatorPresenterProvider;

  private final Provider<CytavexSession> sessionProvider;

  public BusJourneyListFragment_MembersInjector(Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider,
      Provider<CytavexSession> sessionProvider) {
    this.alertPresenterProvider = alertPresenterProvider;
    this.indicatorPresenterProvider = indicatorPresenterProvider;
    this.sessionProvider = sessionProvider;
  }

  // Static factory, equivalent to calling the constructor with the same three providers in the
  // same order.
  public static MembersInjector<BusJourneyListFragment> create(
      Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider,
      Provider<CytavexSession> sessionProvider) {
    return new BusJourneyListFragment_MembersInjector(alertPresenterProvider, indicatorPresenterProvider, sessionProvider);
  }

  @Override
  public void injectMembers(BusJourneyListFragment instance) {
    // Values are fetched on every injection. The base fragment fields go through the
    // CytavexFragment helpers, and session is set last.
    CytavexFragment_MembersInjector.injectAlertPresenter(instance, alertPresenterProvider.get());
    CytavexFragment_MembersInjector.injectIndicatorPresenter(instance, indicatorPresenterProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  // Kept static so the session can be set without an injector instance. It needs the session field
  // to stay accessible from this package.
  public static void injectSession(BusJourneyListFragment instance, CytavexSession session) {
    // There is no null check: a null instance raises NullPointerException here, and a null session
    // replaces any earlier value.
    instance.session = session;
  }
}
