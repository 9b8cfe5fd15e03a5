/*
 * Injects a SearchBusFragment with an alert presenter, an indicator presenter and a session. The
 * three providers are stored at construction and only queried inside injectMembers. The presenters
 * are set through the CytavexFragment helpers before injectSession writes the session field.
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
public final class SearchBusFragment_MembersInjector implements MembersInjector<SearchBusFragment> {
  private final Provider<AlertPresenter> alertPresenterProvider;

  private final Provider<IndicatorPresenter> indicatorPresenterProvider;

  private final Provider<CytavexSession> sessionProvider;

  public SearchBusFragment_MembersInjector(Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider,
      Provider<CytavexSession> sessionProvider) {
    this.alertPresenterProvider = alertPresenterProvider;
    this.indicatorPresenterProvider = indicatorPresenterProvider;
    this.sessionProvider = sessionProvider;
  }

  // Static factory that forwards its three providers unchanged to the constructor.
  public static MembersInjector<SearchBusFragment> create(
      Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider,
      Provider<CytavexSession> sessionProvider) {
    return new SearchBusFragment_MembersInjector(alertPresenterProvider, indicatorPresenterProvider, sessionProvider);
  }

  @Override
  public void injectMembers(SearchBusFragment instance) {
    // Each get runs per injection, so injecting the same fragment again queries every provider
    // anew and overwrites the previous values.
    CytavexFragment_MembersInjector.injectAlertPresenter(instance, alertPresenterProvider.get());
    CytavexFragment_MembersInjector.injectIndicatorPresenter(instance, indicatorPresenterProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(SearchBusFragment instance, CytavexSession session) {
    // Plain field assignment: session must not be private, and a null instance throws
    // NullPointerException.
    instance.session = session;
  }
}
