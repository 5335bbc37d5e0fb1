/*
 * Hilt-style injection base for the code-login screen. The first call to generatedComponent builds
 * an ActivityComponentManager for this activity, and later calls reuse that cached manager.
 * onCreate fetches the component and passes the activity to onLoginWithCodeAction before the base
 * onCreate runs, so that call happens before any base or subclass setup. The default ViewModel
 * factory is routed through DefaultViewModelFactories.
 */
package app.login;

import android.os.Bundle;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.login.LoginWithCodeActivity;
import app.ui.base.EventBaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Abstract base for LoginWithCodeActivity. onCreate casts this to LoginWithCodeActivity and the
 * result of generatedComponent() to LoginWithCodeCallback; a mismatch throws ClassCastException.
 */
public abstract class InjectableLoginWithCodeActivity<T extends ViewDataBinding> extends EventBaseActivity<T> implements GeneratedComponentManager<Object> {
    /**
     * Assigned at most once, under componentLock; volatile makes that write visible to threads
     * that read the field outside the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public InjectableLoginWithCodeActivity(String tag) {
        super(tag);
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // Every call delegates to the same cached manager, so callers share one component per
        // activity instance.
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is used only when DefaultViewModelFactories.getActivityFactory returns null.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((LoginWithCodeCallback) generatedComponent()).onLoginWithCodeAction((LoginWithCodeActivity) this);
        // Runs after the component call, so EventBaseActivity setup sees its effect.
        super.onCreate(savedInstanceState);
    }
}
