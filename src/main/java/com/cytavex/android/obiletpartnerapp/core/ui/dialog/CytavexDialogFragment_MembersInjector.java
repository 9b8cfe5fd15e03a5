/*
 * Fills the alertPresenter and indicatorPresenter fields of a CytavexDialogFragment after the
 * fragment has been built, taking one object from each stored Provider. injectMembers calls the
 * two static setters in a fixed order, alert first and then indicator. The static setters can also
 * be called directly with objects that are already built. The VB type parameter only carries the
 * fragment's binding type through and plays no part in injection.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.dialog;

import androidx.viewbinding.ViewBinding;

import com.cytavex.android.obiletpartnerapp.core.ui.presenter.AlertPresenter;
import com.cytavex.android.obiletpartnerapp.core.ui.presenter.IndicatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CytavexDialogFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<CytavexDialogFragment<VB>> {
  private final Provider<AlertPresenter> alertPresenterProvider;

  private final Provider<IndicatorPresenter> indicatorPresenterProvider;

  public CytavexDialogFragment_MembersInjector(Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider) {
    this.alertPresenterProvider = alertPresenterProvider;
    this.indicatorPresenterProvider = indicatorPresenterProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<CytavexDialogFragment<VB>> create(
      Provider<AlertPresenter> alertPresenterProvider,
      Provider<IndicatorPresenter> indicatorPresenterProvider) {
    return new CytavexDialogFragment_MembersInjector<VB>(alertPresenterProvider, indicatorPresenterProvider);
  }

  @Override
  public void injectMembers(CytavexDialogFragment<VB> instance) {
    // Each call asks the providers again, so whether two fragments share a presenter depends on
    // what the providers return.
    injectAlertPresenter(instance, alertPresenterProvider.get());
    injectIndicatorPresenter(instance, indicatorPresenterProvider.get());
  }

  public static <VB extends ViewBinding> void injectAlertPresenter(CytavexDialogFragment<VB> instance,
      AlertPresenter alertPresenter) {
    // Writes the field directly, so the field must stay visible from this package.
    instance.alertPresenter = alertPresenter;
  }

  public static <VB extends ViewBinding> void injectIndicatorPresenter(CytavexDialogFragment<VB> instance,
      IndicatorPresenter indicatorPresenter) {
    instance.indicatorPresenter = indicatorPresenter;
  }
}
