/*
 * Base bottom sheet that hooks Hilt injection into the fragment lifecycle. generatedComponent()
 * builds one FragmentComponentManager lazily under componentLock. attachContext() runs from either
 * onAttach overload, wraps the host context once, keeps it in componentContext and injects the
 * sheet through the generated component. getContext() and onGetLayoutInflater() then hand out
 * contexts tied to that component, and view models get Hilt's fragment factory.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import app.base.BaseBottomSheetDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBaseDialogFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * volatile makes the double-checked creation in generatedComponent() hand other threads a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  public HiltBaseDialogFragment(String gaLabel) {
    super(gaLabel);
  }

  @Override
  public final Object generatedComponent() {
    // The unlocked check skips synchronization once the manager exists; the second check inside
    // the lock stops two racing threads from each building one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  // Wraps the context once and injects the fragment at that point
  private void attachContext() {
    if (componentContext == null) {
      // super.getContext() is needed because this class's getContext() returns componentContext,
      // which is still null at this point.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      ((DialogSheetInjector) generatedComponent()).injectDialogSheet((RoomJoinSheet) this);
    }
  }

  public ContextWrapper componentContext;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    attachContext();
  }

  @Override
  public Context getContext() {
    // Returns null until attachContext() has run, so callers before attach see no context.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory i = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    // Hilt's factory is preferred; a null result falls back to the superclass default.
    return i != null ? i : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater i = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(i, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // With no wrapper yet the check passes; otherwise the new activity must be the one the stored
    // wrapper was built on, or checkState throws.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    attachContext();
  }
}
