/*
 * Single-method callback interface that hands a MeetingClickListener to its implementer.
 */
package app.weldetec;

public interface BindingCallback {
   void onBind(MeetingClickListener fragment);
}
