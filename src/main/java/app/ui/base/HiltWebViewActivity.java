package app.ui.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.WebViewActivity;

/**
 * Base for WebViewActivity only: onCreate casts this to that class, so any other subclass fails
 * there.
 */
public abstract class HiltWebViewActivity<T extends ViewDataBinding> extends BaseActivity<T> implements ti.b_2<Object> {
    public volatile ri.a_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object f() {
        // Double-checked locking. The volatile field lets the unlocked check see a fully built
        // manager, and the lock keeps a second one from being created.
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
        // Falls back to the superclass factory when qi.a_2.a returns null.
        ViewModelProvider.Factory viewModelFactory = qi.a_2.a(this);
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    public HiltWebViewActivity(String str) {
        super(str);
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((WebViewListener) f()).onWebViewOpened((WebViewActivity) this);
        super.onCreate(bundle);
    }
}
