/*
 * Base fragment supplying Hilt injection to its subclass. A FragmentComponentManager is created
 * lazily under double-checked locking, and the first onAttach wraps the host context and injects
 * the fragment through the component. The null check on injectedContext keeps the two onAttach
 * overloads from injecting twice. The wrapper then serves getContext and the inflater, and Hilt
 * supplies the default ViewModel factory.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InjectableHostFragment extends Fragment implements GeneratedComponentManager<Object> {

  public final Object componentLock = new Object();
  /**
   * Volatile so a manager assigned inside the lock is seen fully built by threads that read it
   * outside the lock.
   */
  public volatile FragmentComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    // The first check skips locking once the manager exists. The second stops a racing thread from
    // replacing the manager another thread has just built.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void injectComponent() {
    // Runs the wrap and inject only once per instance. The cast expects a ResultCallback component
    // and a QuestionFragment subclass, and anything else throws ClassCastException here.
    if (injectedContext == null) {
      Context fragmentContext = super.getContext();
      injectedContext = FragmentComponentManager.createContextWrapper(fragmentContext, this);
      ((ResultCallback) generatedComponent()).onResult((QuestionFragment) this);
    }
  }

  /**
   * Null until first attach, and returned as is by getContext.
   */
  public ContextWrapper injectedContext;

  @Override
  public Context getContext() {
    return injectedContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory hiltFactory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    // The superclass factory is used only when Hilt returns none.
    return hiltFactory != null ? hiltFactory : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns an inflater bound to the Hilt context wrapper, so views inflated here resolve
    // through the component.
    return layoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails fast if the fragment is attached again to another activity, since injectComponent
    // would otherwise keep the old wrapper.
    Preconditions.checkState(
            injectedContext == null
                    || FragmentComponentManager.findActivity(injectedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    injectComponent();
  }
}
