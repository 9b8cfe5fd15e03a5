/*
 * Registers MemberDetailViewModel with Hilt in two steps. BindsModule enters it into the
 * HiltViewModelMap of ViewModel bindings under its class key. KeyModule enters the same key,
 * mapped to true, into the KeySet map that lists which view models exist.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MemberDetailViewModel_HiltModules {
  private MemberDetailViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MemberDetailViewModel.class)
    public abstract ViewModel binds(MemberDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MemberDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
