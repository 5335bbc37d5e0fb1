/*
 * Single-method callback interface that passes a WeldeTecAnalyticsFragment to its implementer.
 */
package app.weldetec;

public interface EventCallback {
   void onEvent(WeldeTecAnalyticsFragment activity);
}
