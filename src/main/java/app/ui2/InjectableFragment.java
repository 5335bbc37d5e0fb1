/*
 * Base fragment that hooks its subclass into Hilt. generatedComponent lazily creates a
 * FragmentComponentManager under a lock, and injectComponent, run from both onAttach overloads,
 * wraps the framework context and passes the fragment to the component exactly once. From then on,
 * getContext returns the wrapper, inflation uses a wrapped inflater, and ViewModels come from
 * Hilt's fragment factory, so all these paths share the same component state.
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

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Lock object for the single creation of componentManager.
   */
  public final Object componentLock = new Object();

  // Must declare volatile due to double-check lock pattern.
  public volatile FragmentComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    // Fast path after creation. The check repeated under the lock ensures one manager even when
    // two threads race on the first call.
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
  public final void injectComponent() {
    // Guard that turns every call after the first into a no-op. The casts require a
    // ParticipantCallback component and a ParticipantFragment subclass, or a ClassCastException is
    // thrown during attach.
    if (injectedContext == null) {
      Context fragmentContext = super.getContext();
      injectedContext =
          FragmentComponentManager.createContextWrapper(
              fragmentContext, this);
      ((ParticipantCallback) generatedComponent()).onParticipantUpdate((ParticipantFragment) this);
    }
  }

  /**
   * Null before the first attach. getContext hands it back unchanged, so callers get null until
   * then.
   */
  public ContextWrapper injectedContext;

  @Override
  public Context getContext() {
    return injectedContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // If Hilt's wrapping of the default factory yields null, the plain default factory is used.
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
    // LayoutInflater.from is static, called through the instance. It yields an inflater for the
    // Hilt-wrapped context, so inflated views can be injected.
    return layoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on first attach, or on a later attach to the same activity that already backs the
    // wrapper. A different activity fails instead of keeping the stale wrapper that
    // injectComponent would otherwise leave in place.
    Preconditions.checkState(
        injectedContext == null
            || FragmentComponentManager.findActivity(injectedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectComponent();
  }
}
