/*
 * Connects EventFeedFragment to Hilt field injection. On the first attach the host context is
 * wrapped with FragmentComponentManager and kept in contextWrapper, and the lazily built
 * component, cast to FragmentInjector, injects the fragment. getContext and the layout inflater
 * both expose the wrapped context, so views and later lookups see the fragment component. The
 * ViewModel factory comes from Hilt's DefaultViewModelFactories, with the default one as fallback.
 */
package app.feed3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.EventModeFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InjectableFragment extends EventModeFragment implements GeneratedComponentManager<Object> {

  /**
   * Null until the first attach; its null state is what marks injection as not yet done.
   */
  public ContextWrapper contextWrapper;

  /**
   * Runs once: a non-null wrapper means the fragment was already injected on an earlier attach.
   * The cast to EventFeedFragment fails for any other subclass.
   */
  public final void injectIfNeeded() {
    if (this.contextWrapper == null) {
      Context context = super.getContext();
      this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      ((FragmentInjector) generatedComponent()).inject((EventFeedFragment) this);
    }
  }

  /**
   * Double-checked locking: the volatile field plus the lock give one FragmentComponentManager per
   * fragment even when first calls race.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns the wrapper rather than the host context, so getContext is null before the first
    // attach.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory;
    factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    // Falls back to the default factory when DefaultViewModelFactories.getFragmentFactory gives none.
    if (factory != null) return factory;
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context too, so views inflated by this fragment resolve to the
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    ContextWrapper currentWrapper = this.contextWrapper;
    // Reattaching is accepted only for the same activity the wrapper was built from; a different
    // activity fails the check with the message below.
    Preconditions.checkState(
        currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }
}
