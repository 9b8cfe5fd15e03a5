/*
 * Populates a BusJourneyPaymentFragment with four values taken from providers: the two presenters,
 * a session and a PassengerMapper. The presenters go through the CytavexFragment helpers first.
 * The session is written next, and the mapper last.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment;

import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession;
import com.cytavex.android.obiletpartnerapp.core.ui.base.CytavexFragment_MembersInjector;
import com.cytavex.android.obiletpartnerapp.core.ui.mapper.busjourneydetailslayout.PassengerMapper;
import com.cytavex.android.obiletpartnerapp.core.ui.presenter.AlertPresenter;
import com.cytavex.android.obiletpartnerapp.core.ui.presenter.IndicatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusJourneyPaymentFragment_MembersInjector implements MembersInjector<BusJourneyPaymentFragment> {
  private final Provider<AlertPresenter> alertPresenterProvider;

  private final Provider<IndicatorPresenter> indicatorPresenterProvider;

  private final Provider<CytavexSession> sessionProvider;

  private final Provider<PassengerMapper> passengerMapperProvider;

  // The mapper provider is the fourth argument, and create must pass it in that same position.
  public BusJourneyPaymentFragment_MembersInjector(
      Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider,
      Provider<CytavexSession> sessionProvider, Provider<PassengerMapper> passengerMapperProvider) {
    this.alertPresenterProvider = alertPresenterProvider;
    this.indicatorPresenterProvider = indicatorPresenterProvider;
    this.sessionProvider = sessionProvider;
    this.passengerMapperProvider = passengerMapperProvider;
  }

  public static MembersInjector<BusJourneyPaymentFragment> create(
      Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider,
      Provider<CytavexSession> sessionProvider, Provider<PassengerMapper> passengerMapperProvider) {
    return new BusJourneyPaymentFragment_MembersInjector(alertPresenterProvider, indicatorPresenterProvider, sessionProvider, passengerMapperProvider);
  }

  @Override
  public void injectMembers(BusJourneyPaymentFragment instance) {
    // Each get runs on every injection, so a second injection of the same fragment asks all four
    // providers again and overwrites the fields.
    CytavexFragment_MembersInjector.injectAlertPresenter(instance, alertPresenterProvider.get());
    CytavexFragment_MembersInjector.injectIndicatorPresenter(instance, indicatorPresenterProvider.get());
    injectSession(instance, sessionProvider.get());
    injectPassengerMapper(instance, passengerMapperProvider.get());
  }

  public static void injectSession(BusJourneyPaymentFragment instance, CytavexSession session) {
    instance.session = session;
  }

  // Static, like injectSession, so it can be called on its own. It writes the field directly, so
  // passengerMapper must not be private, and a null instance throws NullPointerException.
  public static void injectPassengerMapper(BusJourneyPaymentFragment instance,
      PassengerMapper passengerMapper) {
    instance.passengerMapper = passengerMapper;
  }
}
