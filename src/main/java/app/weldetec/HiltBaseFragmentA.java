/*
 * Adds Hilt dependency injection to a fragment built on EventModeFragment. The first onAttach
 * wraps the host context, and the component manager is created lazily under a lock. The fragment
 * is then injected as a WeldeTecHomeFragment through WidgetInjector, so any other subclass fails
 * that cast with ClassCastException. After that, getContext and every inflated view use the
 * wrapped context, and ViewModels default to Hilt's fragment factory layered over the superclass
 * factory.
 */
package app.weldetec;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.EventModeFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBaseFragmentA extends EventModeFragment
        implements GeneratedComponentManager<Object> {
  /**
   * The lock that guards the one-time creation of componentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Null until the first inject call and set from then on, which stops repeated injection and lets
   * onAttach(Activity) detect a change of activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * Volatile so that the double-checked creation in generatedComponent() hands other threads a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Throws IllegalStateException when the fragment was already wrapped for one activity and is
    // now attached to a different one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  // Wraps the host context once and injects this fragment through its component.
  public final void inject() {
    if (contextWrapper == null) {
      // super.getContext gives the unwrapped host context; this class's own getContext would
      // return the wrapper, which is still null here.
      Context parentContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
      ((WidgetInjector) generatedComponent()).injectWidget((WeldeTecHomeFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach, because the wrapper is created only in inject.
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Rewraps the inflater's context so that views inflated by this fragment resolve through its
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    if (factory != null) {
      return factory;
    } else {
      return super.getDefaultViewModelProviderFactory();
    }
  }
}
