/*
 * Base activity for MessageListActivity that supplies its dependency-injection component.
 * generatedComponent lazily creates one ActivityComponentManager per activity and returns its
 * component. onCreate casts that component to MessageListInjector and injects the activity before
 * calling super.onCreate, so injected members are ready when EventBaseActivity's setup runs.
 * ViewModel creation goes through DefaultViewModelFactories, which wraps the inherited factory.
 */
package app.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.chat.MessageListActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.base.EventBaseActivity;

public abstract class MessageListBaseActivity<T extends ViewDataBinding> extends EventBaseActivity<T> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first call to generatedComponent. After that it holds the single manager for
     * this activity.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Private monitor for the creation step, separate from the activity's own lock.
     */
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so racing callers build at most one
        // ActivityComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is passed in as the delegate for DefaultViewModelFactories to
        // wrap.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        // Falls back to the inherited factory when DefaultViewModelFactories yields none.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    /**
     * TAG is forwarded to EventBaseActivity unchanged.
     */
    public MessageListBaseActivity(String TAG) {
        super(TAG);
    }

    /**
     * The screen's binding, made by bindLayout.
     */
    public T getBinding() {
        return getMBinding();
    }

    /**
     * Injection must come before super.onCreate. The cast to MessageListActivity throws
     * ClassCastException if any other subclass extends this base.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((MessageListInjector) generatedComponent()).inject((MessageListActivity) this);
        super.onCreate(savedInstanceState);
    }
}
