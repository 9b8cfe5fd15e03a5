/*
 * Injects a FindTicketsFragment. The alert presenter and the indicator presenter go in through the
 * static methods of CytavexFragment_MembersInjector, and a CytavexSession goes into the fragment's
 * session field. The class holds the three providers, not their values, so each injectMembers call
 * resolves all three again, in the order alert, indicator, session.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment;

import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession;
import com.cytavex.android.obiletpartnerapp.core.ui.base.CytavexFragment_MembersInjector;
import com.cytavex.android.obiletpartnerapp.core.ui.presenter.AlertPresenter;
import com.cytavex.android.obiletpartnerapp.core.ui.presenter.IndicatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindTicketsFragment_MembersInjector implements MembersInjector<FindTicketsFragment> {
  private final Provider<AlertPresenter> alertPresenterProvider;

  private final Provider<IndicatorPresenter> indicatorPresenterProvider;

  private final Provider<CytavexSession> sessionProvider;

  public FindTicketsFragment_MembersInjector(Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider,
      Provider<CytavexSession> sessionProvider) {
    this.alertPresenterProvider = alertPresenterProvider;
    this.indicatorPresenterProvider = indicatorPresenterProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<FindTicketsFragment> create(
      Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider,
      Provider<CytavexSession> sessionProvider) {
    return new FindTicketsFragment_MembersInjector(alertPresenterProvider, indicatorPresenterProvider, sessionProvider);
  }

  /**
   * This must run before the fragment uses its presenters or its session, because until then those
   * fields have not been set.
   */
  @Override
  public void injectMembers(FindTicketsFragment instance) {
    CytavexFragment_MembersInjector.injectAlertPresenter(instance, alertPresenterProvider.get());
    CytavexFragment_MembersInjector.injectIndicatorPresenter(instance, indicatorPresenterProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Static, so callers can set a session they already hold without building this injector.
   */
  public static void injectSession(FindTicketsFragment instance, CytavexSession session) {
    instance.session = session;
  }
}
