package app.belvavia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ng.BaseBottomSheetDialogFragment;

public abstract class HiltFragmentBaseB extends BaseBottomSheetDialogFragment implements ti.b_2<Object> {
    public ContextWrapper componentContext;
    public volatile ri.e_2 componentManager;
    public final Object componentLock = new Object();

    public HiltFragmentBaseB(String str) {
        super(str);
    }

    // Creates the component context once and injects this fragment.
    public final void inject() {
        // Runs once per instance. Both onAttach overloads call inject(), but only the first call
        // finds componentContext null. f() must return an OnSurveyAction and this must be a
        // DorteRexUpVoteSheet, otherwise the casts throw ClassCastException.
        if (this.componentContext == null) {
            // super.getContext() gives the host context. This class's own getContext() would
            // return the still-null field.
            Context context = super.getContext();
            this.componentContext = new ri.f_2(context, this);
            ((OnSurveyAction) f()).onSurveyAction((DorteRexUpVoteSheet) this);
        }
    }

    @Override
    public final Object f() {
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
        // Null until inject() has run.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = qi.a_2.c(this);
        // When the call returns null, the inherited factory is used.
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
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new ri.f_2(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        u9.s_2.d(contextWrapper == null || ri.e_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }
}
