package app.refresh;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.EventBaseActivity;
import com.torritra.ui.activity.search.SearchActivity;

public abstract class SearchBaseActivity<T extends ViewDataBinding> extends EventBaseActivity<T> implements ti.b_2<Object> {

    public volatile ri.a_2 componentManager;
    public final Object componentManagerLock = new Object();


    @Override
    public final Object f() {
        // Double-checked locking: volatile lets the unlocked read see a fully built instance, and
        // the locked recheck stops two threads creating two.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ri.a_2(this);
                }
            }
        }
        return componentManager.f();
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = qi.a_2.a(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }


    /**
     * Injection runs before super.onCreate; the cast requires this instance to be a
     * SearchActivity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((SearchActivityInjector) f()).injectSearchActivity((SearchActivity) this);
        super.onCreate(savedInstanceState);
    }

    public SearchBaseActivity(String name) {
        super(name);
    }
}
