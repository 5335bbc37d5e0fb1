/*
 * Hilt base for AttendeeFilterFragment. On the first attach it wraps the host context and hands
 * the fragment to the generated component, as a FragmentCallback, for injection. The component
 * comes from a FragmentComponentManager built lazily and at most once under componentLock.
 * Afterwards the wrapper is what getContext returns and what each inflater from
 * onGetLayoutInflater is built on. Subclasses must be AttendeeFilterFragment, or the cast in
 * injectInternal fails.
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

public abstract class HiltFragmentA extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first onAttach; once set, it marks injection as done.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile so the unlocked null check in generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Runs once per instance. contextWrapper is set before the callback, so the second onAttach
     * overload finds it non-null and skips. The object from generatedComponent() must implement FragmentCallback.
     */
    public final void injectInternal() {
        if (contextWrapper == null) {
            // Uses super.getContext because this class's getContext still returns the null wrapper
            // at this point.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((FragmentCallback) generatedComponent()).onFragment((AttendeeFilterFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second null check inside the lock stops two racing threads from each creating a
            // manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before onAttach has run, because it gives the wrapper instead of the host
        // context.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A null from DefaultViewModelFactories.getFragmentFactory falls back to the Fragment default factory.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

        if (factory != null) {
            return factory;
        } else {
            return super.getDefaultViewModelProviderFactory();
        }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext is available when injectInternal
        // wraps it.
        super.onAttach(context);
        injectInternal();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Builds a new inflater from a Hilt context wrapper around the superclass inflater, so
        // views inflated for this fragment see the Hilt-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when nothing has been wrapped yet, or when FragmentComponentManager.findActivity of the existing wrapper is
        // this same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectInternal();
    }
}
