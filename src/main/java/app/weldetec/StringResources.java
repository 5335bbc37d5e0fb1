/*
 * Returns the string resource resId, looked up through the host context's resources.
 */
package app.weldetec;

public final class StringResources {
   public static String getString2(android.content.Context host, int resId, String expression) {
      return host.getResources().getString(resId);
   }
}
