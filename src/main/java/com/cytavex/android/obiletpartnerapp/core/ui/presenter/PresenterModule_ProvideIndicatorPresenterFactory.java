/*
 * Dagger factory that gets an IndicatorPresenter from PresenterModule.provideIndicatorPresenter
 * instead of calling a constructor. It takes the Context from the injected provider on every get()
 * call.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.presenter;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideIndicatorPresenterFactory implements Factory<IndicatorPresenter> {
  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideIndicatorPresenterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IndicatorPresenter get() {
    // A Context is requested afresh each time and handed straight to the module method, so nothing
    // is cached between calls.
    return provideIndicatorPresenter(contextProvider.get());
  }

  public static PresenterModule_ProvideIndicatorPresenterFactory create(
      Provider<Context> contextProvider) {
    return new PresenterModule_ProvideIndicatorPresenterFactory(contextProvider);
  }

  public static IndicatorPresenter provideIndicatorPresenter(Context context) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(PresenterModule.INSTANCE.provideIndicatorPresenter(context));
  }
}
