/*
 * Registers SplashViewModel with Hilt's view model maps through two Dagger modules keyed lazily by
 * its class. KeyModule puts the class in the key set, and BindsModule maps that key to the view
 * model as a ViewModel.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SplashViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SplashViewModel.class)
    public abstract ViewModel binds(SplashViewModel viewModel);
  }
}
