/*
 * Dagger factory that builds AlertPresenterImpl from a Context; create() wraps the Context
 * provider, and get() pulls a Context and constructs a new presenter each time.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertPresenterImpl_Factory implements Factory<AlertPresenterImpl> {
  private final Provider<Context> contextProvider;

  public AlertPresenterImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlertPresenterImpl get() {
    // The Context is fetched on every call, so the provider's own binding decides which Context
    // each presenter gets.
    return newInstance(contextProvider.get());
  }

  public static AlertPresenterImpl_Factory create(Provider<Context> contextProvider) {
    return new AlertPresenterImpl_Factory(contextProvider);
  }

  public static AlertPresenterImpl newInstance(Context context) {
    return new AlertPresenterImpl(context);
  }
}
