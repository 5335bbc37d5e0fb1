/*
 * Supplies Hilt dependency injection for the search screen. It lazily creates one
 * ActivityComponentManager per activity, routes default ViewModel creation through Hilt's activity
 * factory, and injects the concrete SearchActivity at the start of onCreate. Subclasses must be
 * SearchActivity, because onCreate casts this to it.
 */
package app.refresh;

import android.os.Bundle;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.ViewModelProvider;
import app.ui.base.EventBaseActivity;
import com.torritra.ui.activity.search.SearchActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class SearchBaseActivity<T extends ViewDataBinding> extends EventBaseActivity<T> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked null check can see a manager published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();


    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check, made under componentManagerLock, stops two threads that both
                // passed the outer check from creating two managers.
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
        // Falls back to the superclass factory when Hilt returns none.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((SearchActivityInjector) generatedComponent()).injectSearchActivity((SearchActivity) this);
        // Injection runs first so that injected fields are already set when the base class
        // onCreate executes.
        super.onCreate(savedInstanceState);
    }

    public SearchBaseActivity(String name) {
        super(name);
    }
}
