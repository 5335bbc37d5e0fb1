package app.belvavia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBottomSheetDialogFragment;

/**
 * Bottom sheet base that creates its component once, injects itself on first attach, and gives a
 * wrapped context to everything that asks for one.
 */
public abstract class HiltFragment extends BaseBottomSheetDialogFragment implements ti.b_2<Object> {

  public ContextWrapper componentContext;

  public volatile ri.e_2 componentManager;
  public final Object componentLock = new Object();

  public HiltFragment(String name) {
    super(name);
  }

  /**
   * Inject the Fragment when the Fragment is being attached to the parent Activity.
   *
   * Note: this method can be called multiple times on the same Fragment, e.g. in
   * {@code onAttach(Context)} and in {@code onAttach(Activity)}.
   */
  private void injectIfNeeded() {
    if (componentContext == null) {
      // Uses super.getContext() because this class's getContext() returns componentContext, which
      // is still null at this point.
      Context parentContext = super.getContext();
      componentContext = new ri.f_2(parentContext, this);
      // Inject the Fragment only after having cached the context wrapper.
      ((FragmentInjector) f()).inject((ExhibitorProfileFragment) this);
    }
  }

  @Override
  public final Object f() {
    // Double-checked creation. The field is volatile and the inner check runs under componentLock,
    // so only one component manager is ever built.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ri.e_2(this);
        }
      }
    }
    return componentManager.f();
  }

  @Override
  public Context getContext() {
    // Returns null until the first onAttach has run injectIfNeeded.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses the superclass factory when no custom factory is returned.
    ViewModelProvider.Factory factory = qi.a_2.c(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }


  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wrap the LayoutInflater so views inflated off of it get the wrapped component context.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new ri.f_2(inflater, this));
  }


  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A Fragment that was already attached must be attached to the same Activity again.
    ContextWrapper componentContext = this.componentContext;
    // A null componentContext means this is the first attach. Otherwise the activity behind the
    // cached wrapper must be this same activity.
    u9.s_2.d(componentContext == null
            || ri.e_2.b(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    injectIfNeeded();
  }
}
