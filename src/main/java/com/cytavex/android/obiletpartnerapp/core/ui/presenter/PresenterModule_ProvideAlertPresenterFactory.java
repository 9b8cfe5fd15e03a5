/*
 * Dagger factory that gets an AlertPresenter from PresenterModule's provideAlertPresenter method
 * rather than a constructor. On each get() call it takes a Context from the injected provider and
 * passes it to that method.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.presenter;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideAlertPresenterFactory implements Factory<AlertPresenter> {
  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideAlertPresenterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlertPresenter get() {
    return provideAlertPresenter(contextProvider.get());
  }

  public static PresenterModule_ProvideAlertPresenterFactory create(
      Provider<Context> contextProvider) {
    return new PresenterModule_ProvideAlertPresenterFactory(contextProvider);
  }

  public static AlertPresenter provideAlertPresenter(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter never reaches the caller by this path.
    return Preconditions.checkNotNullFromProvides(PresenterModule.INSTANCE.provideAlertPresenter(context));
  }
}
