package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.util2.Supplier;
import base.BaseBottomSheetDialogFragment;
import checks.IntCompare;
import components.ComponentContextWrapper;
import components.ComponentManager2;
import viewmodel.FragmentFactories;

/**
 * Injection base for NoteBottomSheet. The cast in initializeComponentContext makes any other
 * subclass fail on attach.
 */
public abstract class InjectedBottomSheetFragment extends BaseBottomSheetDialogFragment implements Supplier<Object> {
    public ContextWrapper contextWrapper;
    public volatile ComponentManager2 componentManager;
    public final Object componentLock = new Object();

    public InjectedBottomSheetFragment(String str) {
        super(str);
    }

    public final void initializeComponentContext() {
        // Injection runs once only. The contextWrapper null check stops it repeating when both
        // onAttach overloads are called.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ComponentContextWrapper(context, this);
            ((DataCallback) generatedComponent()).onLoaded((NoteBottomSheet) this);
        }
    }

    @Override // app.util2.Supplier
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null until onAttach has created the wrapper.
        return contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = FragmentFactories.getFragmentFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Every inflater is rebuilt on a ComponentContextWrapper around the parent inflater and
        // this fragment.
        return LayoutInflater.from(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeated attach must come from the same activity. A retained fragment reattached to
        // another activity fails this check.
        IntCompare.checkState(contextWrapper == null || ComponentManager2.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }
}
