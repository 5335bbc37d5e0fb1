/*
 * Adapts Hilt's ApplicationContextModule into a javax.inject Provider of the application Context.
 */
package app.viewmodel2;

import android.content.Context;
import java.util.Objects;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import javax.inject.Provider;

public final class ContextModule implements Provider {
   private final ApplicationContextModule module;

   public ContextModule(ApplicationContextModule module) {
      this.module = module;
   }

   @Override
   public Context get() {
      return provideContext(module);
   }

   public static Context provideContext(ApplicationContextModule module) {
      Context context = module.a;
      Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
      return context;
   }
}
