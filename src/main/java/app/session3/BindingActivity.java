/*
 * Base activity for the session detail screen that wires Hilt in by hand. It creates its
 * ActivityComponentManager on first demand, routes default view-model creation through Hilt, and
 * binds the activity into its component before the superclass's onCreate runs.
 */
package app.session3;

import android.os.Bundle;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.session.SessionDetailActivity;
import app.ui.base.EventBaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BindingActivity<T extends ViewDataBinding> extends EventBaseActivity<T> implements GeneratedComponentManager<Object> {
    /**
     * The volatile field, together with the double check under componentLock, lets only one
     * manager be created even if several threads call generatedComponent at once.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public BindingActivity(String name) {
        super(name);
    }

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
        // Hilt wraps the superclass factory. The plain superclass factory is returned only when
        // the wrapper comes back null.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        if (factory != null) {
           return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceBundle) {
        ((ActivityBinder) generatedComponent()).bind((SessionDetailActivity) this);
        // bind runs first and casts this to SessionDetailActivity, so a subclass of any other type
        // fails here with ClassCastException.
        super.onCreate(savedInstanceBundle);
    }
}
