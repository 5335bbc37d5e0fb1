/*
 * Base fragment over EventModeFragment that runs Hilt field injection for ContestDetailFragment on
 * the first attach. Both onAttach overloads call injectIfNeeded, which wraps the host context and
 * has the lazily created FragmentComponentManager's component, cast to ContestFragmentInjector,
 * inject this instance. The wrapper then serves as getContext() and as the base of the layout
 * inflater. The default ViewModel factory is Hilt's whenever Hilt supplies one.
 */
package app.contest;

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

public abstract class HiltInjectedBase extends EventModeFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach, and its being non-null marks injection as done; getContext()
     * returns it, and ContestClickListener2 skips building a player while it is null.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile plus componentLock give double-checked creation, so concurrent callers share a
     * single manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            // The wrapper is set before injecting, so a repeat call skips injection; casting this
            // means only a ContestDetailFragment can inject without a ClassCastException.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((ContestFragmentInjector) generatedComponent()).inject((ContestDetailFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory createFactory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        // Falls back to the superclass factory when Hilt returns none.
        return createFactory != null ? createFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Every inflater is built on a Hilt wrapper around the parent's inflater context, so
        // inflated views get the wrapped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = false;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when nothing is wrapped yet or the wrapper's activity is the one now attaching;
        // attaching to a different activity fails checkState with IllegalStateException.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
