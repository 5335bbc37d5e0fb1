/*
 * Abstract EventModeFragment base that supplies a Hilt fragment component to a NotesFragment. On
 * the first onAttach it wraps the host context and passes the fragment to the ComponentProviderE
 * component's inject. That wrapped context is then returned by getContext and used by the layout
 * inflater. The component manager is built lazily under componentLock. View models come from
 * Hilt's fragment factory, or from the superclass when that is null.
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

public abstract class HiltInjectFragmentF extends EventModeFragment implements GeneratedComponentManager<Object>
{
    /**
     * Built once on demand; volatile so readers skipping the lock see the finished object.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock;
    /**
     * getContext returns this field, so it is null until an onAttach has run.
     */
    public ContextWrapper componentContext;

    public HiltInjectFragmentF() {
        componentLock = new Object();
    }

    /**
     * Shared by both onAttach overloads. The null check and setting componentContext before inject
     * keep injection to one attempt per instance. Requires this to be a NotesFragment and generatedComponent() to
     * return a ComponentProviderE.
     */
    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((ComponentProviderE)generatedComponent()).inject((NotesFragment)this);
        }
    }

    /**
     * Double-checked creation: at most one manager per fragment, and no locking after the first
     * call.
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
        // Falls back to the superclass factory only when Hilt's factory is null.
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
        // Fails when a later attach comes from a different activity than the one already wrapped.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    /**
     * Wraps the default inflater and this fragment in a Hilt context and inflates through that.
     */
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
