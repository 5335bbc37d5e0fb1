/*
 * Abstract EventModeFragment base that connects a Hilt fragment component to an
 * EditProfileFragment. On the first onAttach it wraps the host context with
 * FragmentComponentManager. It then passes the fragment, cast to EditProfileFragment, to the
 * FragmentCallbackA component's inject. The wrapped context then serves as getContext and as the
 * base of the layout inflater. generatedComponent builds its manager once under componentLock.
 * View models come from Hilt's fragment factory, or from the superclass factory when that returns
 * null.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.ui2.EventModeFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltInjectFragmentA extends EventModeFragment implements GeneratedComponentManager<Object>
{
   /**
    * Built lazily by generatedComponent; volatile so unlocked reads see a fully assigned manager.
    */
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object componentLock;
   /**
    * Stays null until injection, so getContext returns null before the first attach.
    */
   public ContextWrapper componentContext;
   
   public HiltInjectFragmentA() {
      this.componentLock = new Object();
   }
   
   /**
    * Both onAttach overloads call this, and the null check limits injection to once per instance.
    * componentContext is set first, so a failed inject is not retried. Valid only when this is an
    * EditProfileFragment and generatedComponent() returns a FragmentCallbackA.
    */
   public final void injectIfNeeded() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         ((FragmentCallbackA)generatedComponent()).inject((EditProfileFragment)this);
      }
   }
   
   /**
    * Checks once without the lock and again inside it, so only one manager is created even with
    * concurrent callers.
    */
   @Override
   public final Object generatedComponent() {
      if (this.generatedComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.generatedComponentManager == null) {
               this.generatedComponentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.generatedComponentManager.generatedComponent();
   }
   
   public Context getContext() {
      return this.componentContext;
   }
   
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory;
      // Falls back to the superclass factory only when Hilt's lookup returns null.
      if ((factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())) == null) {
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
      // A second attach must come from the same activity that the stored context wraps; otherwise
      // checkState throws with the given message.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNeeded();
   }
   
   public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
      final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
      // The returned inflater works on a FragmentComponentManager wrapper built from the default
      // inflater and this fragment.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
   }
}
