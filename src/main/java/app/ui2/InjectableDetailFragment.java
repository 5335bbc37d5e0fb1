package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * getContext returns injectedContext, so it is null before the first onAttach and is never reset
 * by this class.
 */
public abstract class InjectableDetailFragment extends Fragment implements ti.b_2<Object> {

  public final Object componentLock = new Object();
  public volatile ri.e_2 componentManager;

  @Override
  public final Object f() {
    // Double-checked so the lock is taken only until the manager exists and only one is created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ri.e_2(this);
        }
      }
    }
    return componentManager.f();
  }

  private void injectComponent() {
    // Both onAttach overloads call this; the guard makes injection happen once, and only a
    // ChatFragment passes the cast.
    if (injectedContext == null) {
      Context fragmentContext = super.getContext();
      injectedContext = new ri.f_2(fragmentContext, this);
      ((ChildEventListener) f()).onEvent((ChatFragment) this);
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
    // True on a first attach; false only when a kept wrapper came from another activity.
    u9.s_2.d(
            injectedContext == null
                    || ri.e_2.b(injectedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    injectComponent();
  }
}
