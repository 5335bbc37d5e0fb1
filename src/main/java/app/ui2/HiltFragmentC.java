package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Extends EventModeFragment, not Fragment. It is a base for LeaderBoardFragment only, because
 * injectInternal casts this to it.
 */
public abstract class HiltFragmentC extends EventModeFragment implements ti.b_2<Object> {
    public ContextWrapper contextWrapper;
    public volatile ri.e_2 componentManager;
    public final Object componentLock = new Object();

    /**
     * Runs once per instance, since contextWrapper is set first. The object from f() must
     * implement DataCallback.
     */
    private void injectInternal() {
        if (contextWrapper == null) {
            contextWrapper = new ri.f_2(super.getContext(), this);
            ((DataCallback) f()).onData((LeaderBoardFragment) this);
        }
    }

    @Override
    public final Object f() {
        // Double-checked lazy creation. The volatile field makes the unlocked read see a fully
        // built object.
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
        // The superclass factory is used only when qi.a_2.c returns null.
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(new ri.f_2(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds when no wrapper exists yet, or ri.e_2.b of it is this activity.
        u9.s_2.d(contextWrapper == null || ri.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectInternal();
    }
}
