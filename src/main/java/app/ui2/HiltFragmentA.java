package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for AttendeeFilterFragment only, because injectInternal casts this to that class.
 */
public abstract class HiltFragmentA extends Fragment implements ti.b_2<Object> {
    public ContextWrapper contextWrapper;
    public volatile ri.e_2 componentManager;
    public final Object componentLock = new Object();

    /**
     * Runs once per instance. contextWrapper is set before the callback, so the second onAttach
     * overload finds it non-null and skips. The object from f() must implement FragmentCallback.
     */
    public final void injectInternal() {
        if (contextWrapper == null) {
            contextWrapper = new ri.f_2(super.getContext(), this);
            ((FragmentCallback) f()).onFragment((AttendeeFilterFragment) this);
        }
    }

    @Override
    public final Object f() {
        // Double-checked lazy creation. componentManager is volatile, so a thread that skips the
        // lock still sees a fully built object.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ri.e_2(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A null from qi.a_2.c falls back to the Fragment default factory.
        ViewModelProvider.Factory factory = qi.a_2.c(this);

        if (factory != null) {
            return factory;
        } else {
            return super.getDefaultViewModelProviderFactory();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectInternal();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new ri.f_2(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when nothing has been wrapped yet, or when ri.e_2.b of the existing wrapper is
        // this same activity.
        u9.s_2.d(contextWrapper == null || ri.e_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectInternal();
    }
}
