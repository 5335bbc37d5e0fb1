package app.viewmodel2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.x_2;

import com.torritra.viewmodels.user.UserLanguageViewModel;
import com.torritra.viewmodels.user.UserTimeZoneViewModel;
import com.torritra.viewmodels.user.UserViewModel;
import com.torritra.viewmodels.welcomevideo.WelcomeVideoViewModel;

import app.feed.data.WelcomeVideoUseCase;
import user.UserLanguageUseCase;
import user.UserModuleUseCase;
import user.UserTimezoneUseCase;

/**
 * Factory whose kind picks the view model. The provider must yield the use case that model takes,
 * or the cast throws ClassCastException.
 */
public final class ViewModelFactory implements v0.b_2 {
   // Selects which view model this factory creates
   public final int kind;
   public final uj.a_2 provider;

   public ViewModelFactory(uj.a_2 provider, int kind) {
      this.kind = kind;
      this.provider = provider;
   }

   @Override
   public ViewModel a(x_2 handle) {
      switch (this.kind) {
         case 0:
            return new UserLanguageViewModel((UserLanguageUseCase) this.provider.get());
         case 1:
            return new UserTimeZoneViewModel((UserTimezoneUseCase) this.provider.get());
         case 2:
            return new UserViewModel((UserModuleUseCase) this.provider.get());
         // Any kind other than 0, 1 or 2, negatives included, builds a WelcomeVideoViewModel.
         default:
            return new WelcomeVideoViewModel((WelcomeVideoUseCase) this.provider.get());
      }
   }
}
