package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for LoungeFragment only, because injectInternal casts this to that class.
 */
public abstract class HiltFragmentF extends Fragment implements ti.b_2<Object> {
    public ContextWrapper contextWrapper;
    public volatile ri.e_2 componentManager;
    public final Object componentLock = new Object();

    /**
     * Runs once per instance, since contextWrapper is set first. The object from f() must
     * implement ResultCallback2.
     */
    private void injectInternal() {
        if (contextWrapper == null) {
            contextWrapper = new ri.f_2(super.getContext(), this);
            ((ResultCallback2) f()).onResult((LoungeFragment) this);
        }
    }

    @Override
    public final Object f() {
        // Double-checked lazy creation. componentManager is volatile, so a thread that skips the
        // lock sees a fully built object.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ri.e_2(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A null from qi.a_2.c falls back to the Fragment default factory.
        ViewModelProvider.Factory defaultViewModelProviderFactory = qi.a_2.c(this);
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectInternal();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(new ri.f_2(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = contextWrapper;
        // Holds when no wrapper exists yet, or ri.e_2.b of it is this activity.
        u9.s_2.d(contextWrapper2 == null || ri.e_2.b(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectInternal();
    }
}
