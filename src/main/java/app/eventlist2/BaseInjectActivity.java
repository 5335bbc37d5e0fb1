package app.eventlist2;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.event_list.EventListActivity;

import app.ui.base.EventBaseActivity;

/**
 * onCreate casts this to EventListActivity, so any other subclass fails there with
 * ClassCastException.
 */
public abstract class BaseInjectActivity<T extends ViewDataBinding> extends EventBaseActivity<T> implements ti.b_2<Object> {

    public final Object componentLock = new Object();

    public BaseInjectActivity(String pageName) {
        super(pageName);
    }

    /**
     * Volatile so the double-checked creation in f() hands a fully built manager to other threads.
     */
    public volatile ri.a_2 componentManager;

    /**
     * Lazily creates the component manager under a lock and returns its component.
     */
    @Override
    public final Object f() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ri.a_2(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the base factory when the one from a_2 is null.
        ViewModelProvider.Factory factory = qi.a_2.a(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    /**
     * Injects this activity's dependencies before the base onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((ActivityInjector) f()).injectActivity((EventListActivity) (BaseInjectActivity<T>) this);

        // This must stay after injection; moving it up would run base setup with the injected
        // fields still unset.
        super.onCreate(savedInstanceState);
    }
}
