/*
 * Base fragment that gives its subclass Hilt injection. It creates a FragmentComponentManager on
 * first demand and, when the fragment first attaches, wraps the host context and hands the
 * fragment to the component. Both onAttach overloads call injectComponent, whose injectedContext
 * null check limits injection to one run per instance. The wrapped context then backs getContext
 * and the layout inflater, while the default ViewModel factory comes from Hilt.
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

public abstract class InjectableDetailFragment extends Fragment implements GeneratedComponentManager<Object> {

  public final Object componentLock = new Object();
  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    // Without the lock, two racing first calls could each build a manager. The outer check keeps
    // later calls lock-free.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  private void injectComponent() {
    // The null check makes the second of the two onAttach paths a no-op. The cast that follows
    // needs the component to implement ChildEventListener and this object to be a ChatFragment,
    // otherwise it throws ClassCastException.
    if (injectedContext == null) {
      Context fragmentContext = super.getContext();
      injectedContext = FragmentComponentManager.createContextWrapper(fragmentContext, this);
      ((ChildEventListener) generatedComponent()).onEvent((ChatFragment) this);
    }
  }

  /**
   * Remains null before the first attach, and getContext returns this field as is.
   */
  public ContextWrapper injectedContext;

  @Override
  public Context getContext() {
    return injectedContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the superclass factory only when Hilt returns null.
    ViewModelProvider.Factory hiltFactory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
    // Builds an inflater over the Hilt context wrapper, so views inflated by this fragment resolve
    // through the component.
    return layoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattaching to a different activity than the one behind injectedContext. Without
    // this, the stale wrapper would be kept, because injectComponent skips once the field is set.
    Preconditions.checkState(
            injectedContext == null
                    || FragmentComponentManager.findActivity(injectedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    injectComponent();
  }
}
