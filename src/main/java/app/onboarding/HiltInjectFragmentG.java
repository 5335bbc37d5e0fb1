/*
 * Abstract EventModeFragment base that sets up a Hilt fragment component for a
 * PersonalInfoFragment. On the first onAttach it wraps the host context and passes the fragment to
 * the ItemSelectionListener component's onItemSelected. getContext then returns that wrapped
 * context, and the layout inflater is built on it. The FragmentComponentManager is created lazily
 * under componentLock. View models come from Hilt's fragment factory when it supplies one.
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

public abstract class HiltInjectFragmentG extends EventModeFragment implements GeneratedComponentManager<Object>
{
    /**
     * Volatile, lazily assigned manager; generatedComponent is the only place that sets it.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock;
    /**
     * Null before the first attach, so getContext returns null until then.
     */
    public ContextWrapper componentContext;

    public HiltInjectFragmentG() {
        componentLock = new Object();
    }

    /**
     * Runs injection at most once: componentContext is assigned before onItemSelected, so repeated
     * attaches or a failed call do not repeat it. Needs this to be a PersonalInfoFragment and generatedComponent()
     * to return an ItemSelectionListener.
     */
    private void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((ItemSelectionListener)generatedComponent()).onItemSelected((PersonalInfoFragment)this);
        }
    }

    /**
     * The first caller builds the manager inside the lock; later callers return straight away, and
     * racing callers do not build a second one.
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
        // Prefers Hilt's factory; the superclass factory is used only if that comes back null.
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
        // Rejects a re-attach whose activity differs from the one behind the stored context.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    /**
     * The new inflater sits on a Hilt wrapper of the default inflater and this fragment.
     */
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
