package app.weldetec;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui2.EventModeFragment;

/**
 * Base class for fragments to be injected by Hilt.
 */
public abstract class HiltBaseFragmentFive extends EventModeFragment implements ti.b_2<Object> {

    /**
     * Volatile so that the unlocked null check in f() never sees a half-built manager from another
     * thread.
     */
    public volatile ri.e_2 componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * contextWrapper doubles as the done flag. It is set before f() and the injection, so
     * getContext() already returns it while injecting and a second attach skips both.
     */
    private void injectIfNeeded() {
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper = new ri.f_2(parentContext, this);
            // Throws ClassCastException unless this object is an ExhibitorCustomCtaFragment.
            HiltInjectorB hiltEntryPoint = (HiltInjectorB) f();
            hiltEntryPoint.injectInto((ExhibitorCustomCtaFragment) this);
        }
    }

    /**
     * Double-checked locking: the first caller creates componentManager under componentLock, and
     * later calls skip the lock.
     */
    @Override
    public final Object f() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ri.e_2(this);
                }
            }
        }
        return componentManager.f();
    }

    /**
     * Returns null until the first onAttach.
     */
    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    public androidx.lifecycle.b0_2.b_2 getDefaultViewModelProviderFactory() {
        androidx.lifecycle.b0_2.b_2 factory = qi.a_2.c(this);
        return factory != null
                ? factory
                : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                new ri.f_2(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This effectively means the onAttach(Context) called multiple times with different Activity
        u9.s_2.d(
                contextWrapper == null || ri.e_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        +
                        "Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
