/*
 * Abstract EventModeFragment base that supplies a Hilt fragment component for an
 * InterestsFragment. On the first onAttach it wraps the host context, then passes the fragment to
 * the ResultListener2 component's onInterest. The wrapped context becomes the result of getContext
 * and the base of the layout inflater. generatedComponent creates its FragmentComponentManager
 * only once, guarded by componentLock. View model creation prefers Hilt's fragment factory.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.ui2.EventModeFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltInjectFragmentC extends EventModeFragment implements GeneratedComponentManager<Object>
{
    /**
     * Assigned once by generatedComponent; volatile so a reader outside the lock never sees a
     * half-built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock;
    /**
     * Set on first attach and never cleared here, so getContext is null only before that point.
     */
    public ContextWrapper componentContext;

    public HiltInjectFragmentC() {
        componentLock = new Object();
    }

    /**
     * Runs once per instance: both onAttach overloads call it, and a non-null componentContext
     * stops repeats, even after a failed onResult. Needs this to be an InterestsFragment and generatedComponent()
     * to return a ResultListener2.
     */
    private void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((ResultListener2)generatedComponent()).onInterest((InterestsFragment)this);
        }
    }

    /**
     * The outer check keeps later calls lock-free; the inner check prevents a second manager when
     * two threads race.
     */
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public Context getContext() {
        return componentContext;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory;
        // Uses the superclass factory only as a fallback when Hilt gives null.
        if ((factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())) == null) {
            factory = super.getDefaultViewModelProviderFactory();
        }
        return factory;
    }

    public void onAttach(final Context componentContext) {
        super.onAttach(componentContext);
        injectIfNeeded();
    }

    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // Rejects a re-attach to a different activity than the one already wrapped. The first
        // attach is never rejected.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    /**
     * The inflater handed back is built on a Hilt wrapper of the default inflater and this
     * fragment.
     */
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
