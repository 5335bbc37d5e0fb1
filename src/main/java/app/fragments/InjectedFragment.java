/*
 * Gives ChatConversationFragment its dependencies, using the same scheme as InjectedDialogFragment
 * but injecting through FragmentInjector. The component manager is created on first demand. The
 * first onAttach wraps the host context and injects once, and later attaches only verify that the
 * activity has not changed. Callers of getContext() and the layout inflater receive the wrapped
 * context.
 */
package app.fragments;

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

/**
 * Base for ChatConversationFragment. It builds its dependency component lazily, injects once on
 * first attach, and wraps both its context and the inflater's context with
 * ViewComponentManager.FragmentContextWrapper.
 */
public abstract class InjectedFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Monitor held only while componentManager is created for the first time.
     */
    public final Object componentLock;
    /**
     * Must be volatile for the double-checked locking in generatedComponent(). Without it, another thread could
     * see a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Null before the first attach and set exactly once after that; injectComponent() checks it to
     * skip a repeat injection.
     */
    public ContextWrapper componentContext;

    public InjectedFragment() {
        this.componentLock = new Object();
    }

    @Override
    public final Object generatedComponent() {
        // Lazily created with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every caller shares the component that the single manager builds and returns.
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Callers get the wrapped context, or null if the fragment has not attached yet.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        // A null factory from DefaultViewModelFactories falls back to the fragment's own default.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When this second onAttach path runs after injection has happened, the call does nothing.
        injectComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is rebuilt on the wrapped context, so inflated views can reach this
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    private void injectComponent() {
        if (this.componentContext == null) {
            // The wrapper is assigned before the injection call, so the component sees the wrapped
            // context through getContext().
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((FragmentInjector) generatedComponent()).injectFragment((ChatConversationFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on the first attach (null context) or on a re-attach to the same
        // activity; a different activity makes it fail.
        Preconditions.checkState(this.componentContext == null
                        || FragmentComponentManager.findActivity(this.componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectComponent();
    }
}
