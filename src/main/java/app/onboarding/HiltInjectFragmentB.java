/*
 * Abstract EventModeFragment base that gives a FileAndDocumentsFragment its Hilt fragment
 * component. The first onAttach wraps the host context and passes the fragment to the
 * ToggleCallback component's onToggle. That wrapped context is then returned by getContext and
 * used under the layout inflater. The component manager itself is created lazily under
 * componentLock. getDefaultViewModelProviderFactory prefers Hilt's fragment factory over the
 * superclass one.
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

public abstract class HiltInjectFragmentB extends EventModeFragment implements GeneratedComponentManager<Object>
{
    /**
     * Volatile and lazily assigned, so the double-checked creation in generatedComponent publishes
     * it to all threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock;
    /**
     * Null before the first attach; it is both the injection guard and the value of getContext.
     */
    public ContextWrapper componentContext;

    public HiltInjectFragmentB() {
        componentLock = new Object();
    }

    /**
     * Called from both onAttach overloads, and once componentContext is set it does nothing more.
     * That field is assigned before the callback, so an exception there is not retried later.
     * Requires this to be a FileAndDocumentsFragment and generatedComponent() to yield a ToggleCallback.
     */
    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((ToggleCallback)generatedComponent()).onToggle((FileAndDocumentsFragment)this);
        }
    }

    /**
     * Creates the manager on first use only. Later calls read the volatile field without taking
     * the lock.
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
        // Hilt's factory wins; the superclass factory is used only when Hilt returns null.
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
        // A repeat attach to a different activity fails here. A first attach always passes because
        // componentContext is still null.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    /**
     * Replaces the default inflater with one built on a Hilt wrapper of that inflater and this
     * fragment.
     */
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
