package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBottomSheetBase extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements ti.b_2<Object>
{
    public volatile ri.e_2 generatedComponentManager;
    public final Object componentLock;
    public ContextWrapper componentContext;

    public HiltBottomSheetBase() {
        componentLock = new Object();
    }

    /**
     * Both onAttach overloads reach this, and a non-null componentContext stops repeats, including
     * after a failed onState call. Needs this to be a FullScreenImagePreviewDialog and f() to
     * return a StateListener.
     */
    private void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = new ri.f_2(super.getContext(), this);
            ((StateListener)f()).onState((FullScreenImagePreviewDialog)this);
        }
    }

    @Override
    public final Object f() {
        // The second check under componentLock plus the volatile field ensure a single manager per
        // dialog, visible to all threads.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    this.generatedComponentManager = new ri.e_2(this);
                }
            }
        }
        return generatedComponentManager.f();
    }

    /**
     * Null until onAttach has run injectIfNeeded.
     */
    public Context getContext() {
        return componentContext;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory;
        // The superclass factory is used only when qi.a_2.c returns null.
        if ((factory = qi.a_2.c(this)) == null) {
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
        u9.s_2.d(componentContext == null || ri.e_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new ri.f_2(onGetLayoutInflater, this));
    }
}
