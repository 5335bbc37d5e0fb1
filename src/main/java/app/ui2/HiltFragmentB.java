package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for StatefulFragment only, because injectInternal casts this to that class.
 */
public abstract class HiltFragmentB extends Fragment  implements ti.b_2<Object> {
    public ContextWrapper contextWrapper;
    public volatile ri.e_2 componentManager;
    public final Object componentLock = new Object();

    /**
     * Runs once per instance. contextWrapper is set before the callback, so whichever onAttach
     * overload comes second skips it. The object from f() must implement StateCallback.
     */
    public final void injectInternal() {
        if(contextWrapper == null) {
            contextWrapper = new ri.f_2(super.getContext(), this);
            ((StateCallback)f()).onState((StatefulFragment) this);
        }
    }

    @Override
    public final Object f() {
        // Double-checked lazy creation. componentManager is volatile, so a thread that skips the
        // lock never sees a partly built object.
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
        ViewModelProvider.Factory factory = qi.a_2.c(this);

        // The Fragment default is used only when qi.a_2.c returns null.
        if (factory != null)
            return factory;
        else
            return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectInternal();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new ri.f_2(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds when nothing has been wrapped yet, or ri.e_2.b of the wrapper is this activity.
        u9.s_2.d(
                contextWrapper == null || ri.e_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        injectInternal();
    }
}
