/*
 * Hilt base for LoungeFragment. The first onAttach wraps the host context and gives the fragment
 * to the generated component via ResultCallback2.onResult. Later attaches find contextWrapper
 * already set and do not inject again. The FragmentComponentManager behind generatedComponent is
 * made lazily, once, under componentLock. The wrapped context is what getContext returns and what
 * onGetLayoutInflater builds its inflater on. Subclasses must be LoungeFragment for the cast in
 * injectInternal to succeed.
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

public abstract class HiltFragmentF extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first attach; a non-null value marks the fragment as injected.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile so that the first, unlocked check in generatedComponent is valid for double-checked
     * locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Runs once per instance, since contextWrapper is set first. The object from generatedComponent() must
     * implement ResultCallback2.
     */
    private void injectInternal() {
        if (contextWrapper == null) {
            // Reads super.getContext because this class's getContext returns the wrapper, still
            // null at this moment.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((ResultCallback2) generatedComponent()).onResult((LoungeFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked after taking the lock so that two callers racing past the first check
                // create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null until onAttach has wrapped the host context.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A null from DefaultViewModelFactories.getFragmentFactory falls back to the Fragment default factory.
        ViewModelProvider.Factory defaultViewModelProviderFactory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach goes first so that the superclass context exists when injectInternal
        // wraps it.
        super.onAttach(context);
        injectInternal();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Each call returns a new inflater built on a Hilt wrapper around the superclass inflater.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The field is read once into a local, so both parts of the check see the same value.
        ContextWrapper contextWrapper2 = contextWrapper;
        // Holds when no wrapper exists yet, or FragmentComponentManager.findActivity of it is this activity.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectInternal();
    }
}
