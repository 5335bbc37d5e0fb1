/*
 * Gives DorteRexFragment its Hilt injection. On attach it wraps the host context in a
 * fragment-bound wrapper. It then gets the component from a lazily built FragmentComponentManager
 * and injects through HiltFragmentInjector. The stored wrapper is also the run-once flag, so later
 * attaches skip injection. Layout inflation and the default ViewModel factory also go through
 * Hilt, so inflated views and ViewModels can receive dependencies.
 */
package app.dorterex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Assigned only in injectFragment and never cleared here. Once it is non-null, injection has
     * already happened for this instance.
     */
    public ContextWrapper contextWrapper;
    /**
     * Declared volatile so that a thread passing the unlocked null check sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    // Creates the component manager lazily with double-checked locking.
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

    /** Wraps the context and injects this fragment the first time it is attached. */
    public final void injectFragment() {
        if (((contextWrapper) == null)) {
            ContextWrapper localContextWrapper;
            // Use the parent class's getContext because getContext is overriden in this class.
            Context localContext = super.getContext();
            localContextWrapper = FragmentComponentManager.createContextWrapper(localContext, this);
            // Stored before the injector is called, so that any later onAttach finds it set and
            // skips this block.
            contextWrapper = localContextWrapper;
            // The component must implement HiltFragmentInjector and this must be a
            // DorteRexFragment, or these casts throw.
            HiltFragmentInjector injector = ((HiltFragmentInjector) generatedComponent());
            injector.injectFragment((DorteRexFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads call injectFragment, and its null check turns any repeat call
        // into a no-op.
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The first attach passes because the wrapper is still null. After that, attaching to a
        // different activity than the one the wrapper was built on fails with
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments " + "should not be retained.");
        injectFragment();
    }

    // Inflated views get a context wrapper bound to this fragment.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localObject = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localObject, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory () {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        // Uses the plain default factory when Hilt returns none.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public Context getContext() {
        // Returns the Hilt wrapper instead of the base context, so the result is null until the
        // first attach.
        return ((Context) (contextWrapper));
    }
}
