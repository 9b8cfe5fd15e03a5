/*
 * Registers FindTicketsViewModel with Hilt's view-model maps. BindsModule puts the view model into
 * the map of ViewModel bindings, keyed by its class. KeyModule adds the same class key, with true
 * as a marker, to the key set, so Hilt can tell the view model is available before building it.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FindTicketsViewModel_HiltModules {
  private FindTicketsViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FindTicketsViewModel.class)
    public abstract ViewModel binds(FindTicketsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(FindTicketsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
