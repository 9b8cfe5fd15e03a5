/*
 * Sets up a ForgetPasswordFragment's dependencies. Each injectMembers call pulls one value from
 * each of its three providers and writes it into the fragment. The two presenters go in through
 * the base fragment's static injectors, and the session goes in through injectSession here.
 * Between calls the class keeps no state other than the providers given to the constructor.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment;

import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession;
import com.cytavex.android.obiletpartnerapp.core.ui.base.CytavexFragment_MembersInjector;
import com.cytavex.android.obiletpartnerapp.core.ui.presenter.AlertPresenter;
import com.cytavex.android.obiletpartnerapp.core.ui.presenter.IndicatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordFragment_MembersInjector implements MembersInjector<ForgetPasswordFragment> {
  private final Provider<AlertPresenter> alertPresenterProvider;

  private final Provider<IndicatorPresenter> indicatorPresenterProvider;

  private final Provider<CytavexSession> sessionProvider;

  /**
   * create does the same as this constructor. Neither checks the providers for null, so a null
   * provider fails only when injectMembers calls get() on it.
   */
  public ForgetPasswordFragment_MembersInjector(Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider,
      Provider<CytavexSession> sessionProvider) {
    this.alertPresenterProvider = alertPresenterProvider;
    this.indicatorPresenterProvider = indicatorPresenterProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<ForgetPasswordFragment> create(
      Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider,
      Provider<CytavexSession> sessionProvider) {
    return new ForgetPasswordFragment_MembersInjector(alertPresenterProvider, indicatorPresenterProvider, sessionProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordFragment instance) {
    CytavexFragment_MembersInjector.injectAlertPresenter(instance, alertPresenterProvider.get());
    CytavexFragment_MembersInjector.injectIndicatorPresenter(instance, indicatorPresenterProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * A plain field write: a null session is stored without any error.
   */
  public static void injectSession(ForgetPasswordFragment instance, CytavexSession session) {
    instance.session = session;
  }
}
