package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for QuestionFragment injection; getContext stays null until onAttach has created the
 * wrapper.
 */
public abstract class InjectableHostFragment extends Fragment implements ti.b_2<Object> {

  public final Object componentLock = new Object();
  public volatile ri.e_2 componentManager;

  @Override
  public final Object f() {
    // Double-checked: no lock after creation, and at most one manager even under concurrent calls.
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
    // Guard keeps injection to one run per instance; the cast fails for anything but a
    // QuestionFragment.
    if (injectedContext == null) {
      // super.getContext is needed because this class's getContext returns the field still null
      // here.
      Context fragmentContext = super.getContext();
      injectedContext = new ri.f_2(fragmentContext, this);
      ((ResultCallback) f()).onResult((QuestionFragment) this);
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
    // Passes on a first attach; fails only when reattached to a different activity.
    u9.s_2.d(
            injectedContext == null
                    || ri.e_2.b(injectedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    injectComponent();
  }
}
