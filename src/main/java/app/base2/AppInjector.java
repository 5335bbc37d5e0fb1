/*
 * A single-method contract through which a component injects dependencies into the application
 * object.
 */
package app.base2;

import com.torritra.application.TorritraApplicationClass;

public interface AppInjector {
    void inject(TorritraApplicationClass application);
}
