package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.EventModeFragment;

public abstract class HiltInjectFragmentB extends EventModeFragment implements ti.b_2<Object>
{
    public volatile ri.e_2 generatedComponentManager;
    public final Object componentLock;
    public ContextWrapper componentContext;

    public HiltInjectFragmentB() {
        componentLock = new Object();
    }

    /**
     * Called from both onAttach overloads, and once componentContext is set it does nothing more.
     * That field is assigned before the callback, so an exception there is not retried later.
     * Requires this to be a FileAndDocumentsFragment and f() to yield a ToggleCallback.
     */
    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = new ri.f_2(super.getContext(), this);
            ((ToggleCallback)f()).onToggle((FileAndDocumentsFragment)this);
        }
    }

    @Override
    public final Object f() {
        // Double-checked locking. Volatile makes the instance built inside the lock visible to
        // every thread, and only one is created.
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
     * Returns null before the first onAttach, with no fallback to super.getContext().
     */
    public Context getContext() {
        return componentContext;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory;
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
