package app.contest;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt base for ContestListFragment2 only, since injectIfNeeded casts this to that type.
 */
public abstract class HiltFragmentBase extends Fragment implements ti.b_2<Object> {
    public ContextWrapper contextWrapper;
    public volatile ri.e_2 componentManager;
    public final Object componentLock = new Object();

    /**
     * A non-null contextWrapper means injection is done. It is assigned first, so repeated attach
     * calls do not inject twice.
     */
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ri.f_2(super.getContext(), this);
            ((FragmentInjector) f()).injectFragment((ContestListFragment2) this);
        }
    }

    @Override
    public final Object f() {
        // Double-checked locking on componentLock; the volatile field keeps unlocked readers from
        // seeing a half-built manager.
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
        // Null before onAttach.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory createFactory = qi.a_2.c(this);
        return createFactory != null ? createFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater's context is wrapped together with this fragment.
        return LayoutInflater.from(new ri.f_2(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = false;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Only a first attach, or re-attach to the same activity, passes; a different activity
        // fails with the message below.
        if (contextWrapper == null || ri.e_2.b(contextWrapper) == activity) {
            sameActivity = true;
        }
        u9.s_2.d(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
