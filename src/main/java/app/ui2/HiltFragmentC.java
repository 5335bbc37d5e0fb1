/*
 * Hilt base for LeaderBoardFragment, built on EventModeFragment rather than directly on Fragment.
 * On the first onAttach it wraps the superclass context and passes the fragment to the generated
 * component through DataCallback.onData. Because contextWrapper stays non-null afterwards, later
 * attaches skip injection. The FragmentComponentManager behind generatedComponent is created
 * lazily with double-checked locking, and getContext and onGetLayoutInflater both expose the
 * wrapped context.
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

public abstract class HiltFragmentC extends EventModeFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until injection runs; getContext returns this field, so it gives null before attach.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile, so the unsynchronized first read in generatedComponent never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Runs once per instance, since contextWrapper is set first. The object from generatedComponent() must
     * implement DataCallback.
     */
    private void injectInternal() {
        if (contextWrapper == null) {
            // Goes through the superclass getContext, since this class's own getContext would
            // return the still-null wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((DataCallback) generatedComponent()).onData((LeaderBoardFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so that only one manager is ever assigned, even when
                // two threads pass the outer check together.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is used only when DefaultViewModelFactories.getFragmentFactory returns null.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        if (factory != null) {
            return factory;
        } else {
            return super.getDefaultViewModelProviderFactory();
        }
    }

    @Override
    public void onAttach(Context context) {
        // The superclass attach must finish first, or the superclass context wrapped by
        // injectInternal could still be unset.
        super.onAttach(context);
        injectInternal();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater handed back is rebuilt on a Hilt context wrapper, so views it inflates
        // resolve against the wrapped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds when no wrapper exists yet, or FragmentComponentManager.findActivity of it is this activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectInternal();
    }
}
