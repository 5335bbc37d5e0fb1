package app.feed2;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.feed.FeedDetailActivity;

import app.ui.base.EventBaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.util2.Supplier;

/**
 * Base for FeedDetailActivity. onCreate casts this to FeedDetailActivity, so any other subclass
 * fails there with ClassCastException.
 */
public abstract class FeedDetailHiltActivity<T extends ViewDataBinding> extends EventBaseActivity<T> implements Supplier<Object> {
    /**
     * volatile is needed so the unlocked null check in get2 never sees a partly built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public FeedDetailHiltActivity(String screenName) {
        super(screenName);
    }

    // Creates the component manager lazily (double-checked locking).
    @Override
    public final Object get2() {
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
        // A factory from DefaultViewModelFactories takes precedence; null falls back to the inherited
        // default.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        if (factory != null) return factory;
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((FeedDetailInjector) get2()).injectFeedDetail((FeedDetailActivity) this);
        // Injection runs before super.onCreate, so injected fields are already set when any code
        // in it runs.
        super.onCreate(bundle);
    }
}
