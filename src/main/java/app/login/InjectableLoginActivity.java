package app.login;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.login.LoginActivity;

import base.BaseActivity;

/**
 * Abstract base for LoginActivity. onCreate casts this to LoginActivity and the result of f() to
 * LoginActivityInjector, so a mismatch throws ClassCastException.
 */
public abstract class InjectableLoginActivity<T extends ViewDataBinding> extends BaseActivity<T> implements ti.b_2<Object> {
    public volatile ri.a_2 componentManager;
    public final Object componentLock = new Object();

    public InjectableLoginActivity(String tag) {
        super(tag);
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final Object f() {
        // The check outside the lock avoids locking once set. volatile lets the check inside
        // componentLock see a manager built by another thread, so at most one is created.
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
        // A non-null factory from qi.a_2.a takes precedence over the base factory.
        ViewModelProvider.Factory factory = qi.a_2.a(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((LoginActivityInjector) f()).inject((LoginActivity) this);
        // Injection runs first, so injected fields are already set when super.onCreate runs.
        super.onCreate(savedInstanceState);
    }
}
