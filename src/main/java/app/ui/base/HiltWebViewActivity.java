/*
 * Gives web-view activities a Hilt activity component, created lazily, and Hilt's default
 * ViewModel factory on top of EventBaseActivity. onCreate first passes this activity to the
 * component, cast to WebViewListener, and only then runs the superclass onCreate. That call
 * therefore happens before EventBaseActivity's own creation logic.
 */
package app.ui.base;

import android.os.Bundle;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.ViewModelProvider;
import com.torritra.ui.activity.WebViewActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltWebViewActivity<T extends ViewDataBinding> extends EventBaseActivity<T> implements GeneratedComponentManager<Object> {
    /**
     * Written once under componentLock. Being volatile lets the unlocked first check in
     * generatedComponent see a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again inside the lock so that two threads racing past the first check
                // create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the superclass factory when DefaultViewModelFactories.getActivityFactory returns null.
        ViewModelProvider.Factory viewModelFactory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    public HiltWebViewActivity(String className) {
        super(className);
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((WebViewListener) generatedComponent()).onWebViewOpened((WebViewActivity) this);
        super.onCreate(bundle);
    }
}
