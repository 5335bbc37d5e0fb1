/*
 * Base for the forgot-password activity that creates its dependency component on first use.
 * generatedComponent() builds an ActivityComponentManager under a lock and returns its component.
 * In onCreate that component is cast to ForgotPasswordInjector and the activity is injected before
 * the parent runs.
 */
package app.forgotpassword;

import android.os.Bundle;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.forgotpassword.ForgotPasswordActivity;
import app.ui.base.EventBaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

abstract public class BaseForgotPasswordActivity<T extends ViewDataBinding> extends EventBaseActivity<T> implements GeneratedComponentManager<Object> {
    public BaseForgotPasswordActivity(String pageName) {
        super(pageName);
    }

    /**
     * volatile lets the unlocked first check safely see a manager that another thread has fully
     * built.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Guards only the creation step, so two racing callers still end up with one manager.
     */
    public final Object componentLock = new Object();

    // Creates the component manager once, with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Passes the parent's factory to DefaultViewModelFactories; if that returns null, the parent's
     * factory is used directly.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((ForgotPasswordInjector) generatedComponent()).inject((ForgotPasswordActivity) this);
        // Injection must come before super.onCreate so the fields exist during the parent's setup;
        // the cast above requires a ForgotPasswordActivity at runtime.
        super.onCreate(savedInstanceState);
    }
}
