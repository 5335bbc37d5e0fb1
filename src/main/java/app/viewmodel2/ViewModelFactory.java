/*
 * Creates one of four user-related view models, picking the class by kind. Each view model is
 * built around the use case the injected Provider supplies. The SavedStateHandle argument is not
 * passed to any of them.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import com.torritra.viewmodels.user.UserLanguageViewModel;
import com.torritra.viewmodels.user.UserTimeZoneViewModel;
import com.torritra.viewmodels.user.UserViewModel;

import com.torritra.viewmodels.welcomevideo.WelcomeVideoViewModel;
import app.feed.data.WelcomeVideoUseCase;
import userusecase.UserLanguageUseCase;
import userusecase.UserModuleUseCase;
import app.usecase.TimezoneUseCase;

import javax.inject.Provider;

public final class ViewModelFactory implements viewmodel.AssistedViewModelFactory {
   // Selects which view model this factory creates
   public final int kind;
   public final Provider provider;

   public ViewModelFactory(Provider provider, int kind) {
      this.kind = kind;
      this.provider = provider;
   }

   /**
    * Kind 0 needs a provider of UserLanguageUseCase, 1 of TimezoneUseCase, 2 of UserModuleUseCase,
    * and any other value of WelcomeVideoUseCase. A provider of the wrong type throws
    * ClassCastException. Each call asks the provider again.
    */
   @Override
   public ViewModel create(SavedStateHandle handle) {
      switch (this.kind) {
         case 0:
            return new UserLanguageViewModel((UserLanguageUseCase) this.provider.get());
         case 1:
            return new UserTimeZoneViewModel((TimezoneUseCase) this.provider.get());
         case 2:
            return new UserViewModel((UserModuleUseCase) this.provider.get());
         default:
            return new WelcomeVideoViewModel((WelcomeVideoUseCase) this.provider.get());
      }
   }
}
