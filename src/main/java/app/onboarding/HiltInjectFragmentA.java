package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.EventModeFragment;

public abstract class HiltInjectFragmentA extends EventModeFragment implements ti.b_2<Object>
{
   public volatile ri.e_2 generatedComponentManager;
   public final Object componentLock;
   public ContextWrapper componentContext;
   
   public HiltInjectFragmentA() {
      this.componentLock = new Object();
   }
   
   /**
    * Both onAttach overloads call this, and the null check limits injection to once per instance.
    * componentContext is set first, so a failed inject is not retried. Valid only when this is an
    * EditProfileFragment and f() returns a FragmentCallbackA.
    */
   public final void injectIfNeeded() {
      if (this.componentContext == null) {
         this.componentContext = new ri.f_2(super.getContext(), this);
         ((FragmentCallbackA)f()).inject((EditProfileFragment)this);
      }
   }
   
   @Override
   public final Object f() {
      // The field is volatile, so a manager created under the lock is fully visible to other
      // threads. At most one is built per fragment.
      if (this.generatedComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.generatedComponentManager == null) {
               this.generatedComponentManager = new ri.e_2(this);
            }
         }
      }
      return this.generatedComponentManager.f();
   }
   
   /**
    * Null until injectIfNeeded has run during onAttach.
    */
   public Context getContext() {
      return this.componentContext;
   }
   
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory;
      if ((factory = qi.a_2.c(this)) == null) {
         factory = super.getDefaultViewModelProviderFactory();
      }
      return factory;
   }
   
   public void onAttach(final Context componentContext) {
      super.onAttach(componentContext);
      this.injectIfNeeded();
   }
   
   public void onAttach(final Activity activity) {
      super.onAttach(activity);
      final ContextWrapper componentContext = this.componentContext;
      u9.s_2.d(componentContext == null || ri.e_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNeeded();
   }
   
   public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
      final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
      return LayoutInflater.from(new ri.f_2(onGetLayoutInflater, this));
   }
}
