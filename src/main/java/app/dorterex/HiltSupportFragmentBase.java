package app.dorterex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import check.IntCompare;
import component.ComponentContextWrapper;
import component.FragmentComponentHolder;
import factory.FragmentFactories;
import app.util2.Supplier;
import app.ui2.EventModeFragment;

public abstract class HiltSupportFragmentBase extends EventModeFragment implements Supplier<Object> {
    /**
     * Null until the first attach; also the guard that keeps injection to one run.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentHolder componentManager;
    public final Object componentLock = new Object();

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object get() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager.get();
    }

    /** Wraps the context and injects this fragment the first time it is attached. */
    public final void injectFragment() {
        if (((contextWrapper) == null)) {
            ContextWrapper localContextWrapper;
            // Use the parent class's getContext because getContext is overriden in this class.
            Context localContext = super.getContext();
            // The wrapper is stored before injecting so getContext already returns it during
            // injection.
            localContextWrapper = new ComponentContextWrapper(localContext, this);
            contextWrapper = localContextWrapper;
            // The component must implement HiltActivityInjector and this must be an
            // ExhibitorFilterFragment, or these casts throw.
            HiltActivityInjector injector = ((HiltActivityInjector) get());
            injector.injectActivity((ExhibitorFilterFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads can run for one attach; the null guard keeps injection to one
        // run.
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        
        // A repeat attach must come from the activity the existing wrapper was built on, or this
        // state check fails.
        IntCompare.checkState(contextWrapper == null || FragmentComponentHolder.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments " + "should not be retained.");
        injectFragment();
    }

    // Inflated views get a context wrapper bound to this fragment.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localObject = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new ComponentContextWrapper(localObject, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory () {
        ViewModelProvider.Factory factory = FragmentFactories.forFragment(this);
        // A null factory falls back to the inherited default.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public Context getContext() {
        // Returns null until the first onAttach, since only injectFragment sets the wrapper.
        return ((Context) (contextWrapper));
    }
}
