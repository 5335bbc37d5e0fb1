package app.ui.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.FullVideoActivity;

import app.util2.Supplier;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class FullVideoBaseActivity<T extends ViewDataBinding> extends EventBaseActivity<T> implements Supplier<Object> {
    /**
     * volatile is required by the double-checked locking in get2(). Without it, another thread
     * could see a partly built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public FullVideoBaseActivity(String className) {
        super(className);
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object get2() {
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
        // A factory from DefaultViewModelFactories takes precedence; null falls back to the framework
        // default.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((FullVideoCallback) get2()).inject((FullVideoActivity) this);
        // Injection above must stay before this call. The cast there throws ClassCastException
        // unless this is a FullVideoActivity.
        super.onCreate(bundle);
    }
}
