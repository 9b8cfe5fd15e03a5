/*
 * Declares the Dagger component tree that Hilt injects this app with, from one application-wide
 * root down to per-fragment and per-view children. The tree is joined only by the builder modules
 * at the end: each @Module(subcomponents = ...) installs a child under whichever component lists
 * it. Its @Binds exposes that child's Builder as the Hilt builder type that the parent's entry
 * points hand to Hilt's component managers. The chain is SingletonC to ActivityRetainedC and
 * ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and
 * FragmentC to ViewWithFragmentC. A child sees every binding of its ancestors, so the component a
 * module is listed on decides who can inject it.
 */
package com.cytavex.android.obiletpartnerapp;

import com.cytavex.android.obiletpartnerapp.core.local.di.CachingModule;
import com.cytavex.android.obiletpartnerapp.core.network.di.ApiModule;
import com.cytavex.android.obiletpartnerapp.core.ui.fragment.SeatSelectionDetailInfoBottomSheetFragment_GeneratedInjector;
import com.cytavex.android.obiletpartnerapp.core.ui.presenter.PresenterModule;
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexDatePickerBottomSheet_GeneratedInjector;
import com.cytavex.android.obiletpartnerapp.feature.home.data.di.HomeModule;
import com.cytavex.android.obiletpartnerapp.feature.home.data.di.HomeRepositoryModule;
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.activity.HomeActivity_GeneratedInjector;
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.dialog.FindBusStationDialogFragment_GeneratedInjector;
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.BusJourneyListFragment_GeneratedInjector;
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.BusJourneyPaymentFragment_GeneratedInjector;
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.BusPayment3DSecureFragment_GeneratedInjector;
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.BusPaymentResultFragment_GeneratedInjector;
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.CorporateFragment_GeneratedInjector;
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.SearchBusFragment_GeneratedInjector;
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.SeatSelectionFragment_GeneratedInjector;
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.WebViewFragment_GeneratedInjector;
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.WhereIsMyPassengerFragment_GeneratedInjector;
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel.BusJourneyPaymentViewModel_HiltModules;
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel.BusPayment3DSecureViewModel_HiltModules;
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel.BusPaymentResultViewModel_HiltModules;
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel.SearchBusViewModel_HiltModules;
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel.SharedBusJourneyListViewModel_HiltModules;
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel.SplashViewModel_HiltModules;
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.viewmodel.WhereIsMyPassengerViewModel_HiltModules;
import com.cytavex.android.obiletpartnerapp.feature.membership.data.di.MembershipModule;
import com.cytavex.android.obiletpartnerapp.feature.membership.data.di.MembershipRepositoryModule;
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.activity.MembershipActivity_GeneratedInjector;
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment.FindTicketDetailFragment_GeneratedInjector;
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment.FindTicketsFragment_GeneratedInjector;
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment.ForgetPasswordFragment_GeneratedInjector;
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment.LoginFragment_GeneratedInjector;
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment.MemberDetailFragment_GeneratedInjector;
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.fragment.SignupFragment_GeneratedInjector;
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.viewmodel.FindTicketsViewModel_HiltModules;
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.viewmodel.ForgetPasswordViewModel_HiltModules;
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.viewmodel.LoginViewModel_HiltModules;
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.viewmodel.MemberDetailViewModel_HiltModules;
import com.cytavex.android.obiletpartnerapp.feature.membership.presentation.viewmodel.SignupViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class CytavexApplication_HiltComponents {
  /**
   * The class only groups the nested component types and is never instantiated.
   */
  private CytavexApplication_HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Bound by ViewWithFragmentCBuilderModule; FragmentC hands it out through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-fragment component, a child of ActivityC. Hilt casts this component to a fragment's
   * _GeneratedInjector interface to inject it, so every injected fragment or bottom sheet must
   * appear in this implements list or that cast fails at runtime. The entry points give fragments
   * their default ViewModel factory and a builder for views inside them.
   */
  @Subcomponent(
      modules = {
      ViewWithFragmentCBuilderModule.class
  })
  @FragmentScoped
  public static abstract class FragmentC implements SeatSelectionDetailInfoBottomSheetFragment_GeneratedInjector,
      CytavexDatePickerBottomSheet_GeneratedInjector,
      FindBusStationDialogFragment_GeneratedInjector,
      BusJourneyListFragment_GeneratedInjector,
      BusJourneyPaymentFragment_GeneratedInjector,
      BusPayment3DSecureFragment_GeneratedInjector,
      BusPaymentResultFragment_GeneratedInjector,
      CorporateFragment_GeneratedInjector,
      SearchBusFragment_GeneratedInjector,
      SeatSelectionFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      WhereIsMyPassengerFragment_GeneratedInjector,
      FindTicketDetailFragment_GeneratedInjector,
      FindTicketsFragment_GeneratedInjector,
      ForgetPasswordFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      MemberDetailFragment_GeneratedInjector,
      SignupFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound by FragmentCBuilderModule; ActivityC exposes it to FragmentComponentManager through
    // FragmentComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity, a sibling of FragmentC under ActivityC,
   * so it never sees fragment-level bindings; with no modules of its own it relies on ActivityC
   * and above.
   */
  @Subcomponent
  @ViewScoped
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound by ViewCBuilderModule and reached through ActivityC's ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC rather than ActivityC, so ViewModels can inject activity-retained
   * and singleton bindings but nothing from PresenterModule. Each ViewModel contributes a
   * BindsModule here and a matching KeyModule in ActivityRetainedC; adding a ViewModel means
   * updating both lists.
   */
  @Subcomponent(
      modules = {
      BusJourneyPaymentViewModel_HiltModules.BindsModule.class,
      BusPayment3DSecureViewModel_HiltModules.BindsModule.class,
      BusPaymentResultViewModel_HiltModules.BindsModule.class,
      FindTicketsViewModel_HiltModules.BindsModule.class,
      ForgetPasswordViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      LoginViewModel_HiltModules.BindsModule.class,
      MemberDetailViewModel_HiltModules.BindsModule.class,
      SearchBusViewModel_HiltModules.BindsModule.class,
      SharedBusJourneyListViewModel_HiltModules.BindsModule.class,
      SignupViewModel_HiltModules.BindsModule.class,
      SplashViewModel_HiltModules.BindsModule.class,
      WhereIsMyPassengerViewModel_HiltModules.BindsModule.class
  })
  @ViewModelScoped
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound by ViewModelCBuilderModule; Hilt builds one component per ViewModel, so
    // @ViewModelScoped instances are never shared between ViewModels.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component under ActivityRetainedC. Only HomeActivity and MembershipActivity have
   * injectors here; another injected activity needs its own added. Because PresenterModule is
   * installed at this level, its bindings reach activities, their fragments and views, but not
   * ViewModelC.
   */
  @Subcomponent(
      modules = {
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class,
      PresenterModule.class
  })
  @ActivityScoped
  public static abstract class ActivityC implements HomeActivity_GeneratedInjector,
      MembershipActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound by ActivityCBuilderModule; ActivityRetainedC hands it to ActivityComponentManager
    // through ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
      ActivityCBuilderModule.class,
      ViewModelCBuilderModule.class,
      BusJourneyPaymentViewModel_HiltModules.KeyModule.class,
      BusPayment3DSecureViewModel_HiltModules.KeyModule.class,
      BusPaymentResultViewModel_HiltModules.KeyModule.class,
      FindTicketsViewModel_HiltModules.KeyModule.class,
      ForgetPasswordViewModel_HiltModules.KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_SavedStateHandleModule.class,
      LoginViewModel_HiltModules.KeyModule.class,
      MemberDetailViewModel_HiltModules.KeyModule.class,
      SearchBusViewModel_HiltModules.KeyModule.class,
      SharedBusJourneyListViewModel_HiltModules.KeyModule.class,
      SignupViewModel_HiltModules.KeyModule.class,
      SplashViewModel_HiltModules.KeyModule.class,
      WhereIsMyPassengerViewModel_HiltModules.KeyModule.class
  })
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound by ActivityRetainedCBuilderModule and obtained from SingletonC through
    // ActivityRetainedComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Direct child of SingletonC, so services see only application-wide bindings; it implements no
   * injector interface, so no service is injected through it.
   */
  @Subcomponent
  @ServiceScoped
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound by ServiceCBuilderModule and handed out through SingletonC's
     * ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
      ActivityRetainedCBuilderModule.class,
      ApiModule.class,
      ApplicationContextModule.class,
      CachingModule.class,
      ServiceCBuilderModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      HomeModule.class,
      HomeRepositoryModule.class,
      MembershipModule.class,
      MembershipRepositoryModule.class
  })
  @Singleton
  public static abstract class SingletonC implements CytavexApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installs ViewWithFragmentC as a child of FragmentC, the only component listing this module.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases the concrete Builder as the Hilt builder type, so code that asks only for
     * ViewWithFragmentComponentBuilder still gets this component's builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installs FragmentC under ActivityC.
   */
  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager asks for FragmentComponentBuilder and receives FragmentC.Builder
     * through this alias.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installs ViewC under ActivityC, alongside FragmentC.
   */
  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installs ViewModelC under ActivityRetainedC, not ActivityC.
   */
  @Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Makes ViewModelC.Builder the answer whenever a ViewModelComponentBuilder is requested to
     * build a ViewModel's component.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installs ActivityC under ActivityRetainedC.
   */
  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installs ActivityRetainedC under SingletonC.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installs ServiceC under SingletonC; dropping any of these modules from its parent's list
   * detaches that child and leaves the parent's builder entry point without a binding.
   */
  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Same aliasing as the other builder modules, here for ServiceComponentBuilder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
