/*
 * Connects an activity that has a view binding type to Hilt. The constructor registers a listener
 * that injects the activity when its context becomes available. onCreate first takes the
 * SavedStateHandleHolder from the lazily built ActivityComponentManager and only then lets the
 * superclass create, and onDestroy clears that holder. componentManager() is the one lazy source
 * that inject, generatedComponent and the holder setup all share.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cytavex.android.obiletpartnerapp.core.ui.base.CytavexActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

/**
 * Hilt base of HomeActivity: injects it once its context is available, keeps its retained component's
 * SavedStateHandleHolder, and hands out Hilt's view model factory.
 */
public abstract class Hilt_HomeActivity<VB extends ViewBinding> extends CytavexActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Set only when the Application is a GeneratedComponentManager; otherwise it stays null and
   * onDestroy skips clearing it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * volatile so the unlocked first check in componentManager sees either null or a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that a repeated context-available callback, or a subclass calling inject
   * again, does not inject a second time.
   */
  private boolean injected = false;

  Hilt_HomeActivity(Function1<? super LayoutInflater, ? extends VB> inflate) {
    super(inflate);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Runs before super.onCreate so the holder is ready before the superclass onCreate runs, which
    // is where the context-available listener, and with it inject, fires.
    initSavedStateHandleHolder();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onDestroy() {
    // Clears the holder only after the superclass has finished destroying, and only if onCreate
    // set it.
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The lock is taken only while the manager is still null; the second check inside stops two
      // racing threads from each creating one.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a re-entrant call during injection returns
      // without injecting again.
      injected = true;
      ((HomeActivity_GeneratedInjector) this.generatedComponent()).injectHomeActivity(UnsafeCasts.<HomeActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass default factory into Hilt's activity factory, so view models requested
    // without an explicit factory use the result.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
