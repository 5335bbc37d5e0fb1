package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.base.BaseBottomSheetDialogFragment;

public abstract class HiltBaseDialogFragment extends BaseBottomSheetDialogFragment implements ti.b_2<Object> {
  /**
   * volatile makes the double-checked creation in f() hand other threads a fully built manager.
   */
  public volatile ri.e_2 componentManager;
  public final Object componentLock = new Object();

  public HiltBaseDialogFragment(String gaLabel) {
    super(gaLabel);
  }

  @Override
  public final Object f() {
    // It is checked outside and inside the lock, so the lock is taken only until the first
    // creation.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ri.e_2(this);
        }
      }
    }
    return componentManager.f();
  }

  // Wraps the context once and injects the fragment at that point
  private void attachContext() {
    // Both onAttach overloads call this. The null check means wrapping and injectDialogSheet
    // happen once per instance.
    if (componentContext == null) {
      componentContext = new ri.f_2(super.getContext(), this);
      ((DialogSheetInjector) f()).injectDialogSheet((DialogSheet) this);
    }
  }

  public ContextWrapper componentContext;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    attachContext();
  }

  @Override
  public Context getContext() {
    // This is null until the first attach.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory i = qi.a_2.c(this);
    return i != null ? i : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater i = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new ri.f_2(i, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A second attach must be to the same Activity as the stored context.
    u9.s_2.d(
        wrappedContext == null || ri.e_2.b(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    attachContext();
  }
}
