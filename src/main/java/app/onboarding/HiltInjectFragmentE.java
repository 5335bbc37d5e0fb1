/*
 * Abstract EventModeFragment base that provides a Hilt fragment component for a
 * LookingForFragment. On its first attach it wraps the host context and passes the fragment to the
 * ComponentProviderD component's inject. The wrapped context is then returned by getContext and
 * used under the layout inflater. The FragmentComponentManager is created once, guarded by
 * componentLock. View model factories come from Hilt first.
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

public abstract class HiltInjectFragmentE extends EventModeFragment implements GeneratedComponentManager<Object>
{
    /**
     * Assigned once by generatedComponent; volatile so unlocked reads see a complete manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock;
    /**
     * Null until the first attach, and that null is what getContext returns before then.
     */
    public ContextWrapper componentContext;

    public HiltInjectFragmentE() {
        componentLock = new Object();
    }

    /**
     * Guarded by componentContext, which is set before inject, so repeated onAttach calls or a
     * failed inject never inject twice. Valid only for a LookingForFragment whose generatedComponent() returns a
     * ComponentProviderD.
     */
    private void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((ComponentProviderD)generatedComponent()).inject((LookingForFragment)this);
        }
    }

    /**
     * Lock-free after the first call; the second null test inside the lock stops two threads from
     * each building a manager.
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
        // The superclass factory is the fallback when DefaultViewModelFactories.getFragmentFactory gives null.
        if ((factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())) == null) {
            factory = super.getDefaultViewModelProviderFactory();
        }
        return factory;
    }

    /**
     * Calls the superclass first, so super.getContext() has a host context by the time
     * injectIfNeeded wraps it.
     */
    public void onAttach(final Context componentContext) {
        super.onAttach(componentContext);
        injectIfNeeded();
    }

    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // A repeat attach with a different activity fails here, while a first attach passes
        // because componentContext is still null.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    /**
     * Returns a new inflater on a Hilt wrapper of the default inflater and this fragment.
     */
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
