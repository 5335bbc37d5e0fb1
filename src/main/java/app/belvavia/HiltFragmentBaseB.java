/*
 * Adds Hilt injection to a bottom sheet dialog fragment. The first attach wraps the context for
 * this fragment and passes the fragment to the generated component, and getContext and the
 * inflater then hand out that wrapper. generatedComponent creates a single
 * FragmentComponentManager on demand under componentLock, and ViewModels come from Hilt's fragment
 * factory or, failing that, the base one.
 */
package app.belvavia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.base.BaseBottomSheetDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragmentBaseB extends BaseBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Null before the first inject(), so getContext also returns null until the fragment is
     * attached.
     */
    public ContextWrapper componentContext;
    /**
     * volatile, so a thread that reads the manager written inside the lock sees it fully
     * constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public HiltFragmentBaseB(String gaLabel) {
        super(gaLabel);
    }

    // Creates the component context once and injects this fragment.
    public final void inject() {
        // Runs once per instance. Both onAttach overloads call inject(), but only the first call
        // finds componentContext null. generatedComponent() must return an OnSurveyAction and this must be a
        // DorteRexUpVoteSheet, otherwise the casts throw ClassCastException.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            ((OnSurveyAction) generatedComponent()).onSurveyAction((DorteRexUpVoteSheet) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The check outside the lock avoids locking after creation, and the check inside it keeps
        // creation to a single manager.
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
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped for this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Attaching again from a different activity makes checkState throw IllegalStateException.
        // The first attach, with componentContext still null, passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }
}
