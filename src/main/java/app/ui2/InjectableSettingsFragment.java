/*
 * Base fragment providing Hilt injection for its subclass. The FragmentComponentManager is built
 * on first demand through a double-checked lock, and the first onAttach wraps the host context and
 * passes the fragment to the component. Both onAttach overloads reach injectComponent, and the
 * injectedContext null check makes the later call do nothing. The wrapper then backs getContext
 * and inflation, and the default ViewModel factory is the one Hilt supplies.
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

public abstract class InjectableSettingsFragment extends Fragment implements GeneratedComponentManager<Object> {

  public final Object componentLock = new Object();
  /**
   * Volatile so the manager assigned under the lock is safely visible to threads that read it
   * without locking.
   */
  public volatile FragmentComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    // The outer check avoids the lock after creation. The inner check prevents a duplicate manager
    // when two first calls race.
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
    // One-time wrap and inject. The casts require an ErrorCallback component and a
    // PeopleFilterFragment subclass, or attach throws ClassCastException.
    if (injectedContext == null) {
      Context fragmentContext = super.getContext();
      injectedContext = FragmentComponentManager.createContextWrapper(fragmentContext, this);
      ((ErrorCallback) generatedComponent()).onError((PeopleFilterFragment) this);
    }
  }

  /**
   * Null until the first attach, and returned unchanged by getContext.
   */
  public ContextWrapper injectedContext;

  @Override
  public Context getContext() {
    return injectedContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory hiltFactory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    // Falls back to the superclass factory if Hilt yields null.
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
    // Produces an inflater whose context is the Hilt wrapper, so inflated views can reach the
    // component.
    return layoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to a different activity fails here instead of silently keeping the old wrapper,
    // which injectComponent would never replace.
    Preconditions.checkState(
            injectedContext == null
                    || FragmentComponentManager.findActivity(injectedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    injectComponent();
  }
}
