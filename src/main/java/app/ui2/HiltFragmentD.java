/*
 * Hilt base for GroupChatFragment. The first onAttach wraps the host context and gives the
 * fragment to the generated component through ComponentInjector.injectFragment. Every later attach
 * finds contextWrapper set and skips that step. generatedComponent creates its
 * FragmentComponentManager only on demand, guarded by double-checked locking on componentLock. The
 * same wrapper backs getContext and each inflater returned by onGetLayoutInflater.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragmentD extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Set once, on first attach; its non-null value is what stops a second injection.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile so that reading it outside the lock is reliable for double-checked locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Runs once per instance, since contextWrapper is set first. The object from generatedComponent() must
     * implement ComponentInjector.
     */
    private void injectInternal() {
        if (contextWrapper == null) {
            // Calls super.getContext because this class overrides getContext to return the
            // wrapper, which is still null here.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((ComponentInjector) generatedComponent()).injectFragment((GroupChatFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The inner check keeps a thread that waited on the lock from replacing a manager
                // another thread just made.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before onAttach this is null, not the host context.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Fragment default is used only when DefaultViewModelFactories.getFragmentFactory returns null.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        if (factory != null) {
            return factory;
        } else {
            return super.getDefaultViewModelProviderFactory();
        }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach must run before injectInternal so that super.getContext has a context to
        // wrap.
        super.onAttach(context);
        injectInternal();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Wraps the superclass inflater in a Hilt context wrapper so inflated views get the
        // injected context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds when no wrapper exists yet, or FragmentComponentManager.findActivity of it is this activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectInternal();
    }
}
