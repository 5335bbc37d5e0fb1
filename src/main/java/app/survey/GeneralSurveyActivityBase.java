/*
 * Gives GeneralSurveyActivity its Hilt injection. get2 builds an ActivityComponentManager once
 * under a lock. onCreate casts the component to GeneralSurveyInjector and injects this activity
 * before EventBaseActivity's onCreate runs. The default ViewModel factory goes through Hilt and
 * falls back to the superclass factory.
 */
package app.survey;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.survey.GeneralSurveyActivity;

import app.ui.base.EventBaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.util2.Supplier;

public abstract class GeneralSurveyActivityBase<T extends ViewDataBinding> extends EventBaseActivity<T> implements Supplier<Object> {
    /**
     * Declared volatile so the unlocked null check in get2 sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    // Creates the component manager lazily with double-checked locking.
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

    public GeneralSurveyActivityBase(String contentView) {
        super(contentView);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory () {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate. Both casts throw ClassCastException unless
        // the component implements GeneralSurveyInjector and this is a GeneralSurveyActivity.
        GeneralSurveyInjector injector = (GeneralSurveyInjector) get2();
        injector.injectActivity((GeneralSurveyActivity) this);
        super.onCreate(savedInstanceState);
    }
}
