/*
 * Base fragment that lazily builds a Hilt FragmentComponentManager and, on first attach, wraps the
 * host context and injects itself through the generated component. Both onAttach overloads funnel
 * into injectComponent, and its null check on injectedContext means injection runs once per
 * instance. After that, getContext, the layout inflater and the default ViewModel factory all go
 * through Hilt wrappers, so views and ViewModels created by the fragment come from the component's
 * graph.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InjectableAppFragment extends EventModeFragment implements GeneratedComponentManager<Object> {
  /**
   * Monitor guarding the one-time creation of componentManager in generatedComponent.
   */
  public final Object componentLock = new Object();

  // Must declare volatile due to double-check lock pattern.
  public volatile FragmentComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    // The unsynchronized first check lets every call after creation skip the lock. The second
    // check inside it stops two threads that both saw null from building two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  // Wraps the fragment context once and injects this fragment into its component.
  private void injectComponent() {
    // The casts require the component to implement IndustryTagMapper and the concrete subclass to
    // be a RoomsFragment. Any other subclass throws ClassCastException on first attach.
    if (injectedContext == null) {
      Context fragmentContext = super.getContext();
      injectedContext =
          FragmentComponentManager.createContextWrapper(
              fragmentContext, this);
      ((IndustryTagMapper) generatedComponent()).inject((RoomsFragment) this);
    }
  }

  /**
   * Stays null until the first attach, so getContext returns null before onAttach instead of the
   * framework context.
   */
  public ContextWrapper injectedContext;

  @Override
  public Context getContext() {
    return injectedContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is built around the fragment's default factory. If the call yields null, the
    // default is returned directly.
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
    // The static LayoutInflater.from is reached through the instance. It returns an inflater whose
    // context is the Hilt wrapper, so inflated views resolve through the component.
    return layoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach passes only when it targets the same activity the wrapped context already
    // belongs to. A different activity fails here, before injectComponent's null guard would
    // silently skip re-injection.
    Preconditions.checkState(
        injectedContext == null
            || FragmentComponentManager.findActivity(injectedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectComponent();
  }
}
