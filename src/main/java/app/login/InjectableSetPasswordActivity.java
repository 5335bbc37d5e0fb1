package app.login;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.login.SetPasswordActivity;

import base.BaseActivity;

/**
 * Abstract base for SetPasswordActivity. onCreate casts this to it and the result of f() to
 * SetPasswordCallback; a mismatch throws ClassCastException.
 */
public abstract class InjectableSetPasswordActivity<T extends ViewDataBinding> extends BaseActivity<T> implements ti.b_2<Object> {

    public volatile ri.a_2 componentManager;

    public final Object componentLock = new Object();

    public InjectableSetPasswordActivity(String str) {
        super(str);
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final Object f() {
        // The check outside the lock avoids locking once set. volatile lets the check inside
        // componentLock see another thread's manager, so only one is built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ri.a_2(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A null from qi.a_2.a falls back to the base factory.
        ViewModelProvider.Factory factory = qi.a_2.a(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((SetPasswordCallback) f()).onPasswordAction((SetPasswordActivity) this);
        // onPasswordAction runs before super.onCreate.
        super.onCreate(bundle);
    }
}
