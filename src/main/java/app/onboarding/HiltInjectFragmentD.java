/*
 * Abstract EventModeFragment base that sets up a Hilt fragment component for a
 * LanguageTimezoneFragment. The first onAttach wraps the host context with
 * FragmentComponentManager and passes the fragment to the ItemCallback component's onItem. After
 * that, getContext returns the wrapped context and the layout inflater is built on it. The
 * component manager is created lazily under componentLock. View models use Hilt's fragment factory
 * when it is available.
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

public abstract class HiltInjectFragmentD extends EventModeFragment implements GeneratedComponentManager<Object>
{
    /**
     * Lazily created and volatile, so the double-checked creation in generatedComponent is visible
     * across threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock;
    /**
     * Remains null until the first attach; getContext returns it as is.
     */
    public ContextWrapper componentContext;

    public HiltInjectFragmentD() {
        componentLock = new Object();
    }

    /**
     * Injection happens once per instance because componentContext is set before onItem runs, even
     * if that call fails. Requires this to be a LanguageTimezoneFragment and generatedComponent() to return an
     * ItemCallback.
     */
    private void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((ItemCallback)generatedComponent()).onItem((LanguageTimezoneFragment)this);
        }
    }

    /**
     * Only the first call takes the lock and builds the manager; the second null test inside stops
     * a duplicate.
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
        // The superclass factory serves only when Hilt's fragment factory lookup is null.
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
        // Throws when attached again to a different activity than the one behind the stored
        // context; passes on the first attach.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    /**
     * Inflates through a Hilt wrapper made from the default inflater and this fragment.
     */
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
