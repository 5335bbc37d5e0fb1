/*
 * Base fragment that attaches Hilt dependency injection to its subclass. generatedComponent builds
 * the FragmentComponentManager once using double-checked locking. injectComponent, called from
 * both onAttach overloads, wraps the framework context and injects the fragment through the
 * component, with the null test on injectedContext ensuring this happens only once. Afterwards,
 * getContext, view inflation and the default ViewModel factory all route through Hilt-provided
 * objects tied to that same component.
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

public abstract class InjectableListFragment extends Fragment implements GeneratedComponentManager<Object> {

  /**
   * Monitor used only for the one-time creation of componentManager.
   */
  public final Object componentLock = new Object();

  /**
   * Volatile because generatedComponent reads this field outside the lock, and it must see a
   * completely constructed manager.
   */
  public volatile FragmentComponentManager componentManager;


  @Override
  public final Object generatedComponent() {
      // Lock-free read once the manager exists. The inner check stops a second thread from
      // building another manager after losing the race.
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
        // The second of the two onAttach calls finds the field set and does nothing. The casts
        // need a ServiceInjector component and an AttendeeFragment subclass, and fail with
        // ClassCastException otherwise.
        if (injectedContext == null) {
            Context fragmentContext = super.getContext();
            injectedContext =
                    FragmentComponentManager.createContextWrapper(
                            fragmentContext, this);
            ((ServiceInjector) generatedComponent()).injectService((AttendeeFragment) this);
        }
    }

  /**
   * Null before the first attach, which makes getContext return null until then.
   */
  public ContextWrapper injectedContext;

    @Override
    public Context getContext() {
        return injectedContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // When Hilt returns no factory, the fragment's own default factory is used.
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
        // LayoutInflater.from, called through the instance, returns an inflater over the Hilt
        // wrapper, so inflated views resolve through the component.
        return layoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A later attach must target the same activity that backs the existing wrapper, or this
        // throws. Otherwise the null guard in injectComponent would quietly keep a wrapper for the
        // old activity.
        Preconditions.checkState(
                injectedContext == null
                        || FragmentComponentManager.findActivity(injectedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectComponent();
    }
}
