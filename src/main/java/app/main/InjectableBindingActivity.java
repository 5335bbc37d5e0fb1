package app.main;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.base.EventBaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;

import com.torritra.ui.activity.main.MainActivity;

/**
 * Base activity that creates its component lazily through a ActivityComponentManager and prefers a
 * view-model factory from DefaultViewModelFactories.
 */
public abstract class InjectableBindingActivity<T extends ViewDataBinding> extends EventBaseActivity<T> implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;

    /**
     * @param tag passed on to the base activity
     */
    public InjectableBindingActivity(String tag) {
        super(tag);
    }

    /**
     * Lazily creates the component manager (double-checked) and returns its component.
     *
     * @return the component
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets callers outside the lock see a fully
        // built manager.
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
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        // Falls back to the default factory when DefaultViewModelFactories has none for this activity.
        return (factory != null) ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the component exists before the base class restores
        // fragments. The casts require this to be a MainActivity and the component to be an
        // ActivityReadyCallback.
        ActivityReadyCallback callback = (ActivityReadyCallback) generatedComponent();
        callback.onActivityReady((MainActivity) this);
        super.onCreate(savedInstanceState);
    }
}
