/*
 * Base bottom sheet fragment that ties Hilt dependency wiring to the fragment lifecycle. On the
 * first attach it wraps the host context for this fragment, lazily creates the fragment component,
 * and passes this fragment, cast to DelegateProfileBottomSheet, to the component's
 * onValueSelected. getContext returns the wrapped context, every layout inflater is rebuilt around
 * this fragment, and the view-model factory goes through Hilt's fragment factory. Nothing is wired
 * until onAttach runs.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.base.BaseBottomSheetDialogFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InjectedSheetFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach, so getContext returns null before attach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in generatedComponent makes a fully built
     * manager visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public InjectedSheetFragment(String gaLabel) {
        super(gaLabel);
    }

    private void initializeComponentContext() {
        // Both onAttach overloads call this, and the guard lets the setup run only once.
        if (contextWrapper == null) {
            Context context = super.getContext();
            // The wrapper is set before the component is used, and the cast below limits this base
            // to DelegateProfileBottomSheet subclasses; any other subclass throws
            // ClassCastException on attach.
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            ((ValueCallback3) generatedComponent()).onValueSelected((DelegateProfileBottomSheet) this);
        }
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        // Falls back to the superclass factory when Hilt's helper returns null.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach runs first so that super.getContext already holds the host context that
        // the wrapper needs.
        initializeComponentContext();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Every inflater is rebuilt on a ViewComponentManager.FragmentContextWrapper around the parent inflater and
        // this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails on a second attach to a different activity, because the wrapper from the first
        // attach would still point at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns the wrapper, not the raw host context, so lookups through the context reach this
        // fragment's component.
        return contextWrapper;
    }
}
