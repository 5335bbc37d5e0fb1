package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for AttendeeFragment injection through ServiceInjector; getContext is null before the first
 * onAttach.
 */
public abstract class InjectableListFragment extends Fragment implements ti.b_2<Object> {

  public final Object componentLock = new Object();

  public volatile ri.e_2 componentManager;


  @Override
  public final Object f() {
      // Outer check avoids the lock once set; inner check prevents creating two managers.
      if (componentManager == null) {
          synchronized (componentLock) {
              if (componentManager == null) {
                  componentManager = new ri.e_2(this);
              }
          }
      }
      return componentManager.f();
  }

    public final void injectComponent() {
        // Runs once despite two onAttach callers; only an AttendeeFragment subclass survives the
        // cast.
        if (injectedContext == null) {
            // Takes the superclass context because the overridden getContext still returns null
            // here.
            Context fragmentContext = super.getContext();
            injectedContext =
                    new ri.f_2(
                            fragmentContext, this);
            ((ServiceInjector) f()).injectService((AttendeeFragment) this);
        }
    }

  public ContextWrapper injectedContext;

    /**
     * This class never resets the field, so the first wrapper remains after detach.
     */
    @Override
    public Context getContext() {
        return injectedContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory hiltFactory = qi.a_2.c(this);
        return hiltFactory != null ? hiltFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.from(new ri.f_2(layoutInflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds on a first attach; fails only if a kept wrapper came from another activity.
        u9.s_2.d(
                injectedContext == null
                        || ri.e_2.b(injectedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectComponent();
    }
}
