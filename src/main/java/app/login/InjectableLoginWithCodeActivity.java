package app.login;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.login.LoginWithCodeActivity;

import base.BaseActivity;

/**
 * Abstract base for LoginWithCodeActivity. onCreate casts this to LoginWithCodeActivity and the
 * result of f() to LoginWithCodeCallback; a mismatch throws ClassCastException.
 */
public abstract class InjectableLoginWithCodeActivity<T extends ViewDataBinding> extends BaseActivity<T> implements ti.b_2<Object> {
    public volatile ri.a_2 componentManager;
    public final Object componentLock = new Object();

    public InjectableLoginWithCodeActivity(String tag) {
        super(tag);
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final Object f() {
        // The check outside the lock avoids locking once set. volatile lets the check inside
        // componentLock see a manager built by another thread, so only one is created.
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
        // The base factory is used only when qi.a_2.a returns null.
        ViewModelProvider.Factory factory = qi.a_2.a(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((LoginWithCodeCallback) f()).onLoginWithCodeAction((LoginWithCodeActivity) this);
        // The callback runs before super.onCreate.
        super.onCreate(savedInstanceState);
    }
}
