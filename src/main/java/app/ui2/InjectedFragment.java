package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class InjectedFragment extends Fragment implements ti.b_2<Object> {
    public ContextWrapper componentContext;
    public volatile ri.e_2 componentManager;
    public final Object componentLock = new Object();

    // Wraps the context once and injects the fragment's dependencies
    private void inject() {
        // Both onAttach overloads call inject, and this check limits wrapping and injection to the
        // first call.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ri.f_2(context, this);
            ((ViewModelInjector) f()).injectViewModel((ReceptionFragment) this);
        }
    }

    @Override
    public final Object f() {
        // Double-checked locking: the volatile field makes sure other threads see a fully built
        // manager, and the lock stops two threads from building two managers.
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
        // Returns the wrapped context, which is null until the fragment is first attached.
        return this.componentContext;
    }

    @Override
    public androidx.lifecycle.b0_2.b_2 getDefaultViewModelProviderFactory() {
        androidx.lifecycle.b0_2.b_2 factory = qi.a_2.c(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(new ri.f_2(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        ri.e_2.b(currentContext);
        // A second attach must come from the same activity as the first; a different one fails
        // with the given message.
        u9.s_2.d(currentContext == null || ri.e_2.b(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }
}
