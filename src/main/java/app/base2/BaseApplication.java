/*
 * Builds an AppComponent lazily through Hilt's ApplicationComponentManager and has it inject the
 * application before the rest of startup continues.
 */
package app.base2;

import android.app.Application;
import com.torritra.application.TorritraApplicationClass;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

    /**
     * The supplier runs only when the manager first needs a component, and Hilt's manager caches
     * the result for later calls.
     */
    public final ApplicationComponentManager component = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(BaseApplication.this);
        }
    });

    @Override
    public final Object generatedComponent() {
        return component.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((AppInjector) generatedComponent()).inject((TorritraApplicationClass) this);
        // Injection happens before super.onCreate. The cast means every concrete subclass must be
        // a TorritraApplicationClass, or startup throws ClassCastException.
        super.onCreate();
    }
}
