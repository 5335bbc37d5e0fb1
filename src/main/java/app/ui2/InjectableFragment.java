package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for fragments whose getContext returns injectedContext, which stays null until onAttach has
 * run injectComponent.
 */
public abstract class InjectableFragment extends Fragment implements ti.b_2<Object> {
  public final Object componentLock = new Object();

  // Must declare volatile due to double-check lock pattern.
  public volatile ri.e_2 componentManager;

  @Override
  public final Object f() {
    // The outer check skips the lock once set; the inner one stops two threads from building two
    // managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ri.e_2(this);
        }
      }
    }
    return componentManager.f();
  }

  // Wraps the fragment context once and injects this fragment into its component.
  public final void injectComponent() {
    // Runs once per instance although both onAttach overloads call it; only a ParticipantFragment
    // subclass passes the cast.
    if (injectedContext == null) {
      // Uses super.getContext because this class's getContext still returns the null field here.
      Context fragmentContext = super.getContext();
      injectedContext =
          new ri.f_2(
              fragmentContext, this);
      ((ParticipantCallback) f()).onParticipantUpdate((ParticipantFragment) this);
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
    // Holds on a first attach, when injectedContext is null; fails only if an earlier attach left
    // a wrapper from another activity.
    u9.s_2.d(
        injectedContext == null
            || ri.e_2.b(injectedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectComponent();
  }
}
