/*
 * Links SignupViewModel to Hilt's view-model maps. BindsModule exposes it as a ViewModel keyed by
 * SignupViewModel.class, while KeyModule adds that key, with true, to the key set. The private
 * constructors keep either module from being instantiated outside the class.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SignupViewModel_HiltModules {
  private SignupViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SignupViewModel.class)
    public abstract ViewModel binds(SignupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SignupViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
