/*
 * Callback that receives a HappeningNowFragment through its single onScroll method.
 */
package app.ui2;

public interface ScrollCallback {
    void onScroll(HappeningNowFragment data);
}
