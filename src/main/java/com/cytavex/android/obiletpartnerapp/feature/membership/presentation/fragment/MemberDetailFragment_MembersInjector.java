/*
 * Wires a MemberDetailFragment's fields from providers of AlertPresenter, IndicatorPresenter and
 * CytavexSession. The constructor only stores the providers, so nothing is resolved until
 * injectMembers runs. That method fetches each value once and assigns it: the presenters through
 * CytavexFragment_MembersInjector and the session through the static injectSession below.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment;

import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession;
import com.cytavex.android.obiletpartnerapp.core.ui.base.CytavexFragment_MembersInjector;
import com.cytavex.android.obiletpartnerapp.core.ui.presenter.AlertPresenter;
import com.cytavex.android.obiletpartnerapp.core.ui.presenter.IndicatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberDetailFragment_MembersInjector implements MembersInjector<MemberDetailFragment> {
  private final Provider<AlertPresenter> alertPresenterProvider;

  private final Provider<IndicatorPresenter> indicatorPresenterProvider;

  /**
   * Kept as a provider rather than a session object, so the session is looked up when injection
   * runs, not when this injector is built.
   */
  private final Provider<CytavexSession> sessionProvider;

  public MemberDetailFragment_MembersInjector(Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider,
      Provider<CytavexSession> sessionProvider) {
    this.alertPresenterProvider = alertPresenterProvider;
    this.indicatorPresenterProvider = indicatorPresenterProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<MemberDetailFragment> create(
      Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider,
      Provider<CytavexSession> sessionProvider) {
    return new MemberDetailFragment_MembersInjector(alertPresenterProvider, indicatorPresenterProvider, sessionProvider);
  }

  @Override
  public void injectMembers(MemberDetailFragment instance) {
    CytavexFragment_MembersInjector.injectAlertPresenter(instance, alertPresenterProvider.get());
    CytavexFragment_MembersInjector.injectIndicatorPresenter(instance, indicatorPresenterProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Replaces any session already on the fragment and does not check the value passed in.
   */
  public static void injectSession(MemberDetailFragment instance, CytavexSession session) {
    instance.session = session;
  }
}
