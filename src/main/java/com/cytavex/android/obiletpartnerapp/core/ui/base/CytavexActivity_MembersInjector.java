/*
 * Fills three fields of an already constructed CytavexActivity from providers instead of through
 * its constructor. injectMembers fetches each dependency once and hands it to a static helper that
 * writes one field. The helpers are public and static, so code that already holds the values can
 * assign them without an injector object.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.base;

import androidx.viewbinding.ViewBinding;

import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession;
import com.cytavex.android.obiletpartnerapp.core.ui.presenter.AlertPresenter;
import com.cytavex.android.obiletpartnerapp.core.ui.presenter.IndicatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the alertPresenter, indicatorPresenter and session fields of an CytavexActivity directly.
 * Those fields must stay visible to this package, and this class does not set them before
 * injectMembers runs.
 */
public final class CytavexActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<CytavexActivity<VB>> {
  private final Provider<AlertPresenter> alertPresenterProvider;

  private final Provider<IndicatorPresenter> indicatorPresenterProvider;

  private final Provider<CytavexSession> sessionProvider;

  public CytavexActivity_MembersInjector(Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider,
      Provider<CytavexSession> sessionProvider) {
    this.alertPresenterProvider = alertPresenterProvider;
    this.indicatorPresenterProvider = indicatorPresenterProvider;
    this.sessionProvider = sessionProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<CytavexActivity<VB>> create(
      Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider,
      Provider<CytavexSession> sessionProvider) {
    return new CytavexActivity_MembersInjector<VB>(alertPresenterProvider, indicatorPresenterProvider, sessionProvider);
  }

  @Override
  public void injectMembers(CytavexActivity<VB> instance) {
    // Fields are set in this order: alert presenter, indicator presenter, session. If a provider
    // throws partway, the fields already written stay set and the rest keep their prior values.
    injectAlertPresenter(instance, alertPresenterProvider.get());
    injectIndicatorPresenter(instance, indicatorPresenterProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static <VB extends ViewBinding> void injectAlertPresenter(CytavexActivity<VB> instance,
      AlertPresenter alertPresenter) {
    // There is no null check, so a null value is stored as given, and a null instance raises a
    // NullPointerException on this write.
    instance.alertPresenter = alertPresenter;
  }

  public static <VB extends ViewBinding> void injectIndicatorPresenter(CytavexActivity<VB> instance,
      IndicatorPresenter indicatorPresenter) {
    instance.indicatorPresenter = indicatorPresenter;
  }

  public static <VB extends ViewBinding> void injectSession(CytavexActivity<VB> instance,
      CytavexSession session) {
    // Calling injectMembers again overwrites this field with the provider's next value.
    instance.session = session;
  }
}
