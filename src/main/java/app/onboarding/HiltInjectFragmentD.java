package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.EventModeFragment;

public abstract class HiltInjectFragmentD extends EventModeFragment implements ti.b_2<Object>
{
    public volatile ri.e_2 generatedComponentManager;
    public final Object componentLock;
    public ContextWrapper componentContext;

    public HiltInjectFragmentD() {
        componentLock = new Object();
    }

    /**
     * Injection happens once per instance because componentContext is set before onItem runs, even
     * if that call fails. Requires this to be a LanguageTimezoneFragment and f() to return an
     * ItemCallback.
     */
    private void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = new ri.f_2(super.getContext(), this);
            ((ItemCallback)f()).onItem((LanguageTimezoneFragment)this);
        }
    }

    @Override
    public final Object f() {
        // Double-checked locking on a volatile field, so concurrent callers share one manager
        // instead of each building their own.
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
     * No fallback: this is null until onAttach has injected.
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
        // The check precedes injectIfNeeded, so it sees the context stored by any earlier attach.
        u9.s_2.d(componentContext == null || ri.e_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new ri.f_2(onGetLayoutInflater, this));
    }
}
