/*
 * Builds the app-wide Dagger component on demand and injects the application from it. The
 * component manager holds a supplier that the manager runs when the component is first needed, and
 * generatedComponent reaches the component through that manager. onCreate injects before calling
 * the platform's onCreate, and the injected flag keeps injection to a single pass.
 */
package com.cytavex.android.obiletpartnerapp;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of CytavexApplication. It names the Dagger component, so the build compiles it in the
 * Dagger pass, together with CytavexApplication_HiltComponents.
 */
public abstract class Hilt_CytavexApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The context module wraps this application, so bindings that ask for the application
      // context receive it.
      return DaggerCytavexApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_CytavexApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // A subclass override of onCreate that calls super first already has its fields injected when
    // its own code runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // Repeat calls do nothing once the flag is set.
    if (!injected) {
      injected = true;
      ((CytavexApplication_GeneratedInjector) generatedComponent()).injectCytavexApplication(UnsafeCasts.<CytavexApplication>unsafeCast(this));
    }
  }
}
