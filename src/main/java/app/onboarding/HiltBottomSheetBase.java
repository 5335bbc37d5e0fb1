/*
 * Bottom sheet dialog base that gives a Hilt fragment component to a FullScreenImagePreviewDialog.
 * The component manager is built lazily behind a lock. On first attach the host context is wrapped
 * and the dialog is passed to the component's onState. From then on, getContext and the layout
 * inflater both use the Hilt-wrapped context. View models come from Hilt's fragment factory when
 * it supplies one.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBottomSheetBase extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements GeneratedComponentManager<Object>
{
    /**
     * Created at most once by generatedComponent; volatile so a thread that skips the lock still
     * sees the finished manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Lock object used only while generatedComponentManager is first created.
     */
    public final Object componentLock;
    /**
     * Null until the first onAttach. It serves as the already-injected flag and is the value
     * getContext returns.
     */
    public ContextWrapper componentContext;

    public HiltBottomSheetBase() {
        componentLock = new Object();
    }

    /**
     * Both onAttach overloads reach this, and a non-null componentContext stops repeats, including
     * after a failed onState call. Needs this to be a FullScreenImagePreviewDialog and generatedComponent() to
     * return a StateListener.
     */
    private void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((StateListener)generatedComponent()).onState((FullScreenImagePreviewDialog)this);
        }
    }

    /**
     * Double-checked creation. The unlocked null test avoids locking after the first call, and the
     * locked test stops two threads from each building a manager.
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

    /**
     * Returns null before any onAttach has run, not the superclass context.
     */
    public Context getContext() {
        return componentContext;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory;
        // The superclass factory is used only when DefaultViewModelFactories.getFragmentFactory returns null.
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
        // On a repeat attach, this fails when the stored wrapped context belongs to a different
        // activity than the new one. A first attach passes because componentContext is still null.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    /**
     * Builds a new inflater on a FragmentComponentManager wrapper made from the superclass
     * inflater and this fragment.
     */
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
