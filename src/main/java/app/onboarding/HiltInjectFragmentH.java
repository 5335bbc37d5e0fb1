/*
 * Abstract EventModeFragment base that gives a ProfileHomeFragment its Hilt fragment component.
 * The first onAttach wraps the host context and passes the fragment to the StateUpdateListener
 * component's onStateUpdated. After that, getContext returns the wrapped context and the layout
 * inflater is built on it. The component manager is created once under componentLock. View model
 * factories come from Hilt first, then from the superclass.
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

public abstract class HiltInjectFragmentH extends EventModeFragment implements GeneratedComponentManager<Object>
{
    /**
     * Created on demand by generatedComponent; volatile so the unlocked check sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock;
    /**
     * Null until the first attach; getContext exposes it directly.
     */
    public ContextWrapper componentContext;

    public HiltInjectFragmentH() {
        componentLock = new Object();
    }

    /**
     * Both onAttach overloads call this. Setting componentContext before onStateUpdated means
     * injection is attempted once per instance, even if it throws. Requires this to be a
     * ProfileHomeFragment and generatedComponent() to return a StateUpdateListener.
     */
    private void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((StateUpdateListener)generatedComponent()).onStateUpdated((ProfileHomeFragment)this);
        }
    }

    /**
     * Takes the lock only while the manager is missing; the inner check prevents a second manager
     * under contention.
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
        // The superclass factory is a fallback for when Hilt's lookup returns null.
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
        // A later attach to a different activity than the wrapped one fails with the given
        // message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    /**
     * Inflation goes through a Hilt wrapper of the default inflater and this fragment.
     */
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
