package app.belvavia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.base.BaseBottomSheetDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Bottom sheet base that creates its component once, injects itself on first attach, and gives a
 * wrapped context to everything that asks for one.
 */
public abstract class HiltFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManager<Object> {

  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;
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
      componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
      // Inject the Fragment only after having cached the context wrapper.
      ((FragmentInjector) generatedComponent()).inject((ExhibitorProfileFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation. The field is volatile and the inner check runs under componentLock,
    // so only one component manager is ever built.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null until the first onAttach has run injectIfNeeded.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses the superclass factory when no custom factory is returned.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }


  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // A Fragment that was already attached must be attached to the same Activity again.
    ContextWrapper componentContext = this.componentContext;
    // A null componentContext means this is the first attach. Otherwise the activity behind the
    // cached wrapper must be this same activity.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    injectIfNeeded();
  }
}
