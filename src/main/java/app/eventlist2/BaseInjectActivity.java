/*
 * Base activity that supplies the dependency component through a lazily created Hilt
 * ActivityComponentManager, injects the activity during onCreate, and wraps the default ViewModel
 * factory with Hilt's activity factory. Injection runs before super.onCreate, so injected fields
 * are already set when the base activity's creation code runs. onCreate casts this to
 * EventListActivity, so a subclass of any other type throws ClassCastException there.
 */
package app.eventlist2;

import android.os.Bundle;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.event_list.EventListActivity;
import app.ui.base.EventBaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseInjectActivity<T extends ViewDataBinding> extends EventBaseActivity<T> implements GeneratedComponentManager<Object> {

    /**
     * Lock used only while the manager is first created; once componentManager is set, later calls
     * read it without taking the lock.
     */
    public final Object componentLock = new Object();

    public BaseInjectActivity(String pageName) {
        super(pageName);
    }

    /**
     * Volatile so the double-checked creation in generatedComponent() hands a fully built manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Lazily creates the component manager under a lock and returns its component.
     */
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        // If Hilt's wrapper is null, the base factory is fetched and used unchanged.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    /**
     * Injects this activity's dependencies before the base onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((ActivityInjector) generatedComponent()).injectActivity((EventListActivity) this);

        super.onCreate(savedInstanceState);
    }
}
