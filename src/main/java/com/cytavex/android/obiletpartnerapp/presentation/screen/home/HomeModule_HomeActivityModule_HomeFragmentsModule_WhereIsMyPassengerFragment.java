/*
 * Registers WhereIsMyPassengerFragment with dagger-android by mapping the fragment's class to the
 * builder of a fragment-scoped subcomponent that injects it.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home;

import com.cytavex.android.obiletpartnerapp.di.FragmentScope;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.WhereIsMyPassengerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeModule_HomeActivityModule_HomeFragmentsModule_WhereIsMyPassengerFragment.WhereIsMyPassengerFragmentSubcomponent.class)
public abstract class HomeModule_HomeActivityModule_HomeFragmentsModule_WhereIsMyPassengerFragment {
  /**
   * Private constructor; the class only carries abstract module declarations.
   */
  private HomeModule_HomeActivityModule_HomeFragmentsModule_WhereIsMyPassengerFragment() {}

  /**
   * IntoMap with ClassKey puts this builder into the injector factory map under
   * WhereIsMyPassengerFragment.class, so injecting that fragment finds it by class.
   */
  @Binds
  @IntoMap
  @ClassKey(WhereIsMyPassengerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WhereIsMyPassengerFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScope
  public interface WhereIsMyPassengerFragmentSubcomponent
      extends AndroidInjector<WhereIsMyPassengerFragment> {
    /**
     * Inherits from AndroidInjector.Builder and serves as the factory bound above.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WhereIsMyPassengerFragment> {}
  }
}
