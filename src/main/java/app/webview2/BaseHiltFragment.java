/*
 * Prepares WebViewFragment for Hilt before its views are built. Either onAttach overload calls
 * inject. inject wraps the host context in a Hilt context wrapper and asks the lazily created
 * fragment component to inject the fragment. A non-null hiltContext marks injection as done, so
 * later attaches skip it. getContext returns that wrapper, layout inflaters are rebuilt on it, and
 * the view model factory comes from Hilt's fragment defaults.
 */
package app.webview2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import com.torritra.ui.fragments.embed_your_app.WebViewFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base fragment that sets up Hilt injection for {@link WebViewFragment}.
 */
public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Null until the first inject, so getContext returns null before the fragment is attached.
     */
    public ContextWrapper hiltContext;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public final void inject() {
        if (hiltContext == null) {
            // Assigned before injecting, so a second onAttach call finds it set and does not
            // inject again. The cast that follows requires this object to be a WebViewFragment.
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            ((WebViewFragmentInjector) generatedComponent()).injectFragment((WebViewFragment) BaseHiltFragment.this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second read inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        return hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        // Uses the default factory when DefaultViewModelFactories returns null for this fragment.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters handed out by this fragment are built on the Hilt context wrapper, so inflated
        // views see that wrapper as their context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Reattaching is allowed only when hiltContext is still null or wraps the same activity
        // that is passed now; otherwise checkState throws.
        Preconditions.checkState(
                hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not "
                        + "be retained.");

        inject();
    }

}
