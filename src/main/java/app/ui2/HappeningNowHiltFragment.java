/*
 * Hilt plumbing for a fragment that must be a HappeningNowFragment. Either onAttach overload calls
 * inject, which wraps the host context once and then passes this fragment to the component's
 * ScrollCallback.onScroll. getContext returns that wrapped context, and onGetLayoutInflater
 * inflates through a wrapper as well. generatedComponent builds the component lazily, so injection
 * waits for the first attach.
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

/**
 * Hilt base of HappeningNowFragment (an @AndroidEntryPoint fragment): hands out the fragment's
 * component and the Hilt view model factory, and injects the fragment through ScrollCallback.
 */
public abstract class HappeningNowHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach. It also marks that injection has already run, and getContext
     * returns null until then.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the unlocked check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    // Wraps the context once and injects the fragment's dependencies
    private void inject() {
        // A second onAttach finds the wrapper already set and does not inject again.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            ((ScrollCallback) generatedComponent()).onScroll((HappeningNowFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the inner
        // check stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory wraps the fragment's default one; the default is used on its own only
        // if no Hilt factory comes back.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        FragmentComponentManager.findActivity(currentContext);
        // On a repeat attach, the stored wrapper's activity must be the activity now attaching; a
        // different one fails with this message.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }
}
