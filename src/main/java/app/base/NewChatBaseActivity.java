/*
 * Base activity for NewChatActivity that provides its injection component. One
 * ActivityComponentManager is created lazily on the first call to generatedComponent. onCreate
 * casts the component to NewChatInjector and injects the activity before super.onCreate runs. The
 * default ViewModel factory is obtained from DefaultViewModelFactories wrapped around the
 * inherited one.
 */
package app.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.chat.NewChatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.base.EventBaseActivity;

public abstract class NewChatBaseActivity<T extends ViewDataBinding> extends EventBaseActivity<T> implements GeneratedComponentManager<Object> {
    /**
     * Stays null until generatedComponent first runs, then keeps the one manager for this
     * activity.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Monitor used only for creating componentManager.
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
        // Hands the inherited factory to DefaultViewModelFactories as the delegate it wraps.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        // Falls back to the inherited factory when DefaultViewModelFactories yields none.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    /**
     * Forwards TAG to EventBaseActivity.
     */
    public NewChatBaseActivity(String TAG) {
        super(TAG);
    }

    /**
     * Injects first so dependencies exist during EventBaseActivity's onCreate. The cast fails with
     * ClassCastException for any subclass other than NewChatActivity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((NewChatInjector) generatedComponent()).inject((NewChatActivity) this);
        super.onCreate(savedInstanceState);
    }
}
