package app.viewmodel2;

import android.content.Context;

import java.util.Objects;

public final class ContextModule implements uj.a_2 {
   public static Context provideContext(si.a_2 module) {
      Context context = module.a;
      // Throws NullPointerException with this message when the field is null.
      Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
      return context;
   }
}
