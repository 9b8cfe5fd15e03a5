/*
 * Fills a FindBusStationDialogFragment's injected fields from three providers: an alert presenter,
 * an indicator presenter and a session. The constructor and create only store the providers, and
 * nothing is fetched from them until injectMembers runs. At that point the two presenters are
 * passed to the CytavexDialogFragment helpers, and the session is written directly by
 * injectSession.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.dialog;

import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession;
import com.cytavex.android.obiletpartnerapp.core.ui.dialog.CytavexDialogFragment_MembersInjector;
import com.cytavex.android.obiletpartnerapp.core.ui.presenter.AlertPresenter;
import com.cytavex.android.obiletpartnerapp.core.ui.presenter.IndicatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FindBusStationDialogFragment_MembersInjector implements MembersInjector<FindBusStationDialogFragment> {
  private final Provider<AlertPresenter> alertPresenterProvider;

  private final Provider<IndicatorPresenter> indicatorPresenterProvider;

  private final Provider<CytavexSession> sessionProvider;

  public FindBusStationDialogFragment_MembersInjector(
      Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider,
      Provider<CytavexSession> sessionProvider) {
    this.alertPresenterProvider = alertPresenterProvider;
    this.indicatorPresenterProvider = indicatorPresenterProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<FindBusStationDialogFragment> create(
      Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider,
      Provider<CytavexSession> sessionProvider) {
    return new FindBusStationDialogFragment_MembersInjector(alertPresenterProvider, indicatorPresenterProvider, sessionProvider);
  }

  @Override
  public void injectMembers(FindBusStationDialogFragment instance) {
    // Each get runs on every injection, so injecting the same fragment twice asks every provider
    // again and overwrites the earlier values.
    CytavexDialogFragment_MembersInjector.injectAlertPresenter(instance, alertPresenterProvider.get());
    CytavexDialogFragment_MembersInjector.injectIndicatorPresenter(instance, indicatorPresenterProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(FindBusStationDialogFragment instance, CytavexSession session) {
    // This is a direct field write, so session must stay visible within this package. A null
    // instance throws NullPointerException, while a null session is stored as is.
    instance.session = session;
  }
}
