package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.EventModeFragment;

public abstract class HiltInjectFragmentE extends EventModeFragment implements ti.b_2<Object>
{
    public volatile ri.e_2 generatedComponentManager;
    public final Object componentLock;
    public ContextWrapper componentContext;

    public HiltInjectFragmentE() {
        componentLock = new Object();
    }

    /**
     * Guarded by componentContext, which is set before inject, so repeated onAttach calls or a
     * failed inject never inject twice. Valid only for a LookingForFragment whose f() returns a
     * ComponentProviderD.
     */
    private void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = new ri.f_2(super.getContext(), this);
            ((ComponentProviderD)f()).inject((LookingForFragment)this);
        }
    }

    @Override
    public final Object f() {
        // The volatile field with a second check inside the lock means exactly one manager is
        // created and safely published.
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
     * Returns null until attach has run.
     */
    public Context getContext() {
        return componentContext;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory;
        // The superclass factory is the fallback when qi.a_2.c gives null.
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
