/*
 * Fills the injected fields of a FindTicketDetailFragment from three providers. injectMembers
 * first passes an AlertPresenter and an IndicatorPresenter to the static setters of
 * CytavexFragment_MembersInjector. It then assigns the CytavexSession through this class's own
 * injectSession. Every call fetches a value from each provider, and whether those values are new
 * or shared objects is decided by the providers.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment;

import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession;
import com.cytavex.android.obiletpartnerapp.core.ui.base.CytavexFragment_MembersInjector;
import com.cytavex.android.obiletpartnerapp.core.ui.presenter.AlertPresenter;
import com.cytavex.android.obiletpartnerapp.core.ui.presenter.IndicatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindTicketDetailFragment_MembersInjector implements MembersInjector<FindTicketDetailFragment> {
  private final Provider<AlertPresenter> alertPresenterProvider;

  private final Provider<IndicatorPresenter> indicatorPresenterProvider;

  private final Provider<CytavexSession> sessionProvider;

  public FindTicketDetailFragment_MembersInjector(Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider,
      Provider<CytavexSession> sessionProvider) {
    this.alertPresenterProvider = alertPresenterProvider;
    this.indicatorPresenterProvider = indicatorPresenterProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<FindTicketDetailFragment> create(
      Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider,
      Provider<CytavexSession> sessionProvider) {
    return new FindTicketDetailFragment_MembersInjector(alertPresenterProvider, indicatorPresenterProvider, sessionProvider);
  }

  @Override
  public void injectMembers(FindTicketDetailFragment instance) {
    // Every fragment injector in this package goes through CytavexFragment_MembersInjector for the
    // two presenters, so presenter injection is defined in one place.
    CytavexFragment_MembersInjector.injectAlertPresenter(instance, alertPresenterProvider.get());
    CytavexFragment_MembersInjector.injectIndicatorPresenter(instance, indicatorPresenterProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Assigns the field with no null check, so the session field must be reachable from this
   * package.
   */
  public static void injectSession(FindTicketDetailFragment instance, CytavexSession session) {
    instance.session = session;
  }
}
