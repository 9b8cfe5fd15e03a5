/*
 * Hooks ForgetPasswordViewModel into Hilt. BindsModule binds it as a ViewModel under its class key
 * in the Hilt view-model map, and KeyModule adds the same key, with the value true, to the key
 * set.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ForgetPasswordViewModel_HiltModules {
  private ForgetPasswordViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ForgetPasswordViewModel.class)
    public abstract ViewModel binds(ForgetPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The boolean is only a marker; Hilt uses the class key beside it.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ForgetPasswordViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
