package app.webview2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import common.IntCompare;
import fragment.FragmentFactories;
import inject.ComponentContextWrapper;
import inject.ComponentManager2;
import app.util2.Supplier;

import com.torritra.ui.fragments.embed_your_app.WebViewFragment;

/**
 * Base fragment that sets up Hilt injection for {@link WebViewFragment}.
 */
public abstract class BaseHiltFragment extends Fragment implements Supplier<Object> {

    /**
     * Null until the first attach. getContext() returns this field, so getContext() yields null
     * before onAttach.
     */
    public ContextWrapper hiltContext;
    public volatile ComponentManager2 componentManager;
    public final Object componentLock = new Object();

    /**
     * Runs its body once: hiltContext is set before injecting, so repeat calls from either
     * onAttach overload skip it. This is cast to WebViewFragment, so only a WebViewFragment
     * subclass works here.
     */
    public final void inject() {
        if (hiltContext == null) {
            hiltContext = new ComponentContextWrapper(super.getContext(), this);

            ((WebViewFragmentInjector) get2()).injectFragment((WebViewFragment) BaseHiltFragment.this);
        }
    }

    @Override
    public final Object get2() {
        // Double-checked locking. componentManager is volatile, so every thread sees the single
        // instance created under componentLock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager2(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    @Override
    public Context getContext() {
        return hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final ViewModelProvider.Factory factory = FragmentFactories.getFragmentFactory(this);
        // Uses the default factory when FragmentFactories returns null for this fragment.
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
        // Wrapping the inflater's context lets views inflated for this fragment reach the
        // component.
        return LayoutInflater.from(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Re-attaching to a different activity fails here, because hiltContext still wraps the
        // first one.
        IntCompare.checkState(
                hiltContext == null || ComponentManager2.unwrapContext(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not "
                        + "be retained.");

        inject();
    }

}
