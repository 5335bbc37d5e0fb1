package app.login;

import android.os.Bundle;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.login.LoginActivity;
import app.ui.base.EventBaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Abstract base for LoginActivity. onCreate casts this to LoginActivity and the result of generatedComponent() to
 * LoginActivityInjector, so a mismatch throws ClassCastException.
 */
public abstract class InjectableLoginActivity<T extends ViewDataBinding> extends EventBaseActivity<T> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public InjectableLoginActivity(String tag) {
        super(tag);
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The check outside the lock avoids locking once set. volatile lets the check inside
        // componentLock see a manager built by another thread, so at most one is created.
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
        // A non-null factory from DefaultViewModelFactories.getActivityFactory takes precedence over the base factory.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((LoginActivityInjector) generatedComponent()).inject((LoginActivity) this);
        // Injection runs first, so injected fields are already set when super.onCreate runs.
        super.onCreate(savedInstanceState);
    }
}
