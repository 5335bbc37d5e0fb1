package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.ui2.EventModeFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base for InjectedFragment: injectIfNeeded casts this to InjectedFragment, so any other subclass
 * fails with ClassCastException on attach.
 */
public abstract class InjectableFragmentA extends EventModeFragment implements GeneratedComponentManager<Object> {

    /**
     * Holds a reference to a ContextWrapper wrapping the Context the fragment is attached to.
     * Once set, it avoids re-calling the injection callback. May be null until
     * {@link #onAttach(Context)} is reached.
     */
    public ContextWrapper componentContext;

    /**
     * The component manager used to inject this fragment.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock used to lazy-initialize the componentManager exactly once on {@link #generatedComponent()} call.
     */
    public final Object componentLock = new Object();

    /**
     * Injects the fragment if it has not been injected yet.
     */
    public final void injectIfNeeded() {
        if (componentContext == null) {
            final Context baseContext = super.getContext();
            // Assigned before injecting, so a later attach or a nested call finds it non-null and
            // injection runs at most once.
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            // Inject the Fragment once the injector is created
            final InjectedFragmentInjector injector = (InjectedFragmentInjector) generatedComponent();
            // The object returned by generatedComponent() must implement InjectedFragmentInjector, or this cast
            // throws ClassCastException.
            injector.inject((SessionHistoryFragment) this);
        }
    }

    /**
     * @return the component of the lazily created component manager.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking. Because componentManager is volatile, a manager built by one
            // thread is fully visible to others.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Returns null before the first attach, and the wrapper rather than the host context after it.
     */
    @Override
    public Context getContext() {
        return componentContext;
    }

    /**
     * Injects the Fragment when it is attached to a Context.
     *
     * @param context the context the fragment is attached to
     */
    @Override
    public void onAttach(final Context context) {
        // Both onAttach overloads call injectIfNeeded. The null guard keeps injection to one run
        // whichever overload fires first.
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the superclass factory only when DefaultViewModelFactories.getFragmentFactory returns null.
        final ViewModelProvider.Factory defaultFactory =
                DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return
                defaultFactory != null
                        ? defaultFactory
                        :
                        super.getDefaultViewModelProviderFactory();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        final LayoutInflater inflaterWrapper =
                LayoutInflater.from(
                        FragmentComponentManager.createContextWrapper(superInflater, this));
        return
                inflaterWrapper;
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach. After that, FragmentComponentManager.findActivity(componentContext) must be this same
        // activity, otherwise the check fails with the message below.
        Preconditions.checkState(
                componentContext == null
                        ||
                        FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
