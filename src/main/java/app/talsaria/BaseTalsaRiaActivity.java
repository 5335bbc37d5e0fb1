package app.talsaria;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.EventBaseActivity;
import app.util2.Supplier;

import com.torritra.ui.activity.scan_lead.TalsaRiaActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseTalsaRiaActivity<T extends ViewDataBinding>
        extends EventBaseActivity<T> implements Supplier<Object> {

    /**
     * Volatile, so the unlocked null check sees a fully constructed manager published by another
     * thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public BaseTalsaRiaActivity(String foo) {
        super(foo);
    }

    @Override
    public final Object get2() {
        // Double-checked locking: at most one ActivityComponentManager is ever created, and the lock is
        // taken only on the first calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the default factory only when DefaultViewModelFactories returns null.
        ViewModelProvider.Factory defaultViewModelProviderFactory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
        }

        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so injected members are set before any base-class
        // creation logic. The cast requires this to be a TalsaRiaActivity.
        TalsaRiaInjector injector = (TalsaRiaInjector) get2();
        injector.inject((TalsaRiaActivity) BaseTalsaRiaActivity.this);
        super.onCreate(savedInstanceState);
    }
}
