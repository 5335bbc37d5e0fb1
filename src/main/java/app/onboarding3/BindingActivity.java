/*
 * Base activity that gives each instance one lazily built Hilt ActivityComponentManager and the
 * view-model factory Hilt supplies. onCreate injects the instance through that component before
 * the parent class runs, and it casts itself to OnBoardingActivity, so only that subclass can be
 * created without a ClassCastException.
 */
package app.onboarding3;

import android.os.Bundle;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.ViewModelProvider;
import app.ui.base.EventBaseActivity;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BindingActivity<T extends ViewDataBinding> extends EventBaseActivity<T> implements GeneratedComponentManager<Object> {

    /**
     * volatile is needed for the double-checked locking in generatedComponent(), so no thread sees a partly built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager; it is never reassigned.
     */
    public final Object componentLock = new Object();


    public BindingActivity(String className) {
        super(className);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // Every caller gets the component from the same manager, created at most once per
        // activity.
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // If Hilt returns no factory, the parent's default factory is used.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Inject the activity's dependencies before it is created
        ((ProfileUpdateCallback) generatedComponent()).onUpdated((OnBoardingActivity) this);
        // The parent onCreate runs only after injection, so fields used during creation are
        // already set.
        super.onCreate(bundle);
    }
}
