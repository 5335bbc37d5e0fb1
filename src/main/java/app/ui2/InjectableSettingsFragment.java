package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for PeopleFilterFragment injection; getContext returns null until onAttach creates the
 * wrapper.
 */
public abstract class InjectableSettingsFragment extends Fragment implements ti.b_2<Object> {

  public final Object componentLock = new Object();
  public volatile ri.e_2 componentManager;

  @Override
  public final Object f() {
    // Double-checked locking: the lock is skipped once set and only one manager is built.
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
    // Guard limits injection to one run per instance; the cast requires a PeopleFilterFragment.
    if (injectedContext == null) {
      // super.getContext is used since this class's getContext still returns the null field.
      Context fragmentContext = super.getContext();
      injectedContext = new ri.f_2(fragmentContext, this);
      ((ErrorCallback) f()).onError((PeopleFilterFragment) this);
    }
  }

  public ContextWrapper injectedContext;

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
    // Holds on a first attach; fails only when an earlier wrapper belongs to another activity.
    u9.s_2.d(
            injectedContext == null
                    || ri.e_2.b(injectedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    injectComponent();
  }
}
