package app.login;

import android.os.Bundle;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.login.SetPasswordActivity;
import app.ui.base.EventBaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Abstract base for SetPasswordActivity. onCreate casts this to it and the result of generatedComponent() to
 * SetPasswordCallback; a mismatch throws ClassCastException.
 */
public abstract class InjectableSetPasswordActivity<T extends ViewDataBinding> extends EventBaseActivity<T> implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public InjectableSetPasswordActivity(String className) {
        super(className);
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The check outside the lock avoids locking once set. volatile lets the check inside
        // componentLock see another thread's manager, so only one is built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A null from DefaultViewModelFactories.getActivityFactory falls back to the base factory.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((SetPasswordCallback) generatedComponent()).onPasswordAction((SetPasswordActivity) this);
        // onPasswordAction runs before super.onCreate.
        super.onCreate(bundle);
    }
}
