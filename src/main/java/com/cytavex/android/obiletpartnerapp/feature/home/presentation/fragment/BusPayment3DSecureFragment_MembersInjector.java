/*
 * Supplies a BusPayment3DSecureFragment with an alert presenter, an indicator presenter and a
 * session, each drawn from a provider kept in a final field. The providers are stored untouched at
 * construction and are only asked for values inside injectMembers, which sets the two presenters
 * before the session.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment;

import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession;
import com.cytavex.android.obiletpartnerapp.core.ui.dialog.CytavexDialogFragment_MembersInjector;
import com.cytavex.android.obiletpartnerapp.core.ui.presenter.AlertPresenter;
import com.cytavex.android.obiletpartnerapp.core.ui.presenter.IndicatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a BusPayment3DSecureFragment. Although it sits in the fragment package, its base fields
 * are set through the CytavexDialogFragment helpers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusPayment3DSecureFragment_MembersInjector implements MembersInjector<BusPayment3DSecureFragment> {
  private final Provider<AlertPresenter> alertPresenterProvider;

  private final Provider<IndicatorPresenter> indicatorPresenterProvider;

  private final Provider<CytavexSession> sessionProvider;

  public BusPayment3DSecureFragment_MembersInjector(Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider,
      Provider<CytavexSession> sessionProvider) {
    this.alertPresenterProvider = alertPresenterProvider;
    this.indicatorPresenterProvider = indicatorPresenterProvider;
    this.sessionProvider = sessionProvider;
  }

  // Static factory that forwards the three providers to the constructor in the order given.
  public static MembersInjector<BusPayment3DSecureFragment> create(
      Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider,
      Provider<CytavexSession> sessionProvider) {
    return new BusPayment3DSecureFragment_MembersInjector(alertPresenterProvider, indicatorPresenterProvider, sessionProvider);
  }

  @Override
  public void injectMembers(BusPayment3DSecureFragment instance) {
    // Every get is made per call, so a repeated injection asks each provider again and replaces
    // the stored presenters and session.
    CytavexDialogFragment_MembersInjector.injectAlertPresenter(instance, alertPresenterProvider.get());
    CytavexDialogFragment_MembersInjector.injectIndicatorPresenter(instance, indicatorPresenterProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(BusPayment3DSecureFragment instance, CytavexSession session) {
    // Direct write to a field visible in this package. A null instance here throws
    // NullPointerException, and a null session is stored.
    instance.session = session;
  }
}
