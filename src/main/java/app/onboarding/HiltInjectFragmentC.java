package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.EventModeFragment;

public abstract class HiltInjectFragmentC extends EventModeFragment implements ti.b_2<Object>
{
    public volatile ri.e_2 generatedComponentManager;
    public final Object componentLock;
    public ContextWrapper componentContext;

    public HiltInjectFragmentC() {
        componentLock = new Object();
    }

    /**
     * Runs once per instance: both onAttach overloads call it, and a non-null componentContext
     * stops repeats, even after a failed onResult. Needs this to be an InterestsFragment and f()
     * to return a ResultListener2.
     */
    private void injectIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = new ri.f_2(super.getContext(), this);
            ((ResultListener2)f()).onResult((InterestsFragment)this);
        }
    }

    @Override
    public final Object f() {
        // Volatile plus the second check under componentLock ensure one manager per fragment,
        // visible to all threads once assigned.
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
     * Null before the first onAttach.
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
        // Read before injectIfNeeded. On the first attach componentContext is still null, so the
        // condition holds.
        final ContextWrapper componentContext = this.componentContext;
        u9.s_2.d(componentContext == null || ri.e_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new ri.f_2(onGetLayoutInflater, this));
    }
}
