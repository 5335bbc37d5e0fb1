package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.util2.Supplier;
import components.ComponentContextWrapper;
import components.ComponentManager2;
import factories.FragmentFactories;
import sheets.BaseBottomSheetDialogFragment;

/**
 * A bottom sheet whose component is built lazily and whose context is wrapped for injection on
 * attach.
 */
public abstract class InjectableFragment extends BaseBottomSheetDialogFragment implements Supplier<Object> {
    public ContextWrapper componentContext;

    public volatile ComponentManager2 componentManager;

    public final Object componentLock = new Object();

    public InjectableFragment(String title) {
        super(title);
    }

    // Wraps the context once and injects the fragment's dependencies
    private void injectComponent() {
        // Both onAttach overloads can run, and the null check limits wrapping and injection to the
        // first call. The injection casts this to EditCoverImageSheet, so any other subclass fails
        // with ClassCastException.
        if (componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            ((SessionInjector) this.getComponent()).inject((EditCoverImageSheet) this);
        }
    }

    @Override
    public final Object getComponent() {
        // This is double-checked locking. Because the field is volatile, another thread sees a
        // finished manager, and only one manager is ever created.
        if (componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager2(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    @Override
    public Context getContext() {
        // Returns null until onAttach has run, never the plain host context.
        return componentContext;
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = FragmentFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get the fragment-bound wrapper as their context.
        return LayoutInflater.from(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        u9.s_2.d(
                componentContext == null || ComponentManager2.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectComponent();
    }
}
