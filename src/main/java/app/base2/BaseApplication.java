package app.base2;

import android.app.Application;

import com.torritra.application.TorritraApplicationClass;

public abstract class BaseApplication extends Application implements ti.b_2<Object> {

    public final ri.c_2 component = new ri.c_2(new ri.d_2() {
    });

    @Override
    public final Object f() {
        return component.f();
    }

    /**
     * Injection runs before super.onCreate. The cast needs this object to be the concrete
     * application class named in the cast. Any other subclass fails with ClassCastException.
     */
    @Override
    public void onCreate() {
        ((AppInjector) f()).inject((TorritraApplicationClass) this);
        super.onCreate();
    }
}
