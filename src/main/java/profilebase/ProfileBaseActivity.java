package profilebase;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import app.ui.base.EventBaseActivity;
import app.util2.Supplier;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt's activity base of the profile screens: the component that their Hilt fragments and view models reach through
 * the activity. They inject nothing of their own.
 */
public abstract class ProfileBaseActivity<T extends ViewDataBinding> extends EventBaseActivity<T> implements Supplier<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public ProfileBaseActivity(String className) {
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
