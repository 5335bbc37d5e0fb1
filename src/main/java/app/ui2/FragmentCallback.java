/*
 * Callback that receives an AttendeeFilterFragment through its single onFragment method.
 */
package app.ui2;

public interface FragmentCallback {
    void onFragment(AttendeeFilterFragment fragment);
}
