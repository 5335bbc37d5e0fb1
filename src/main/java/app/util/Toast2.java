/*
 * In-layout banner toast: show() attaches the inflated normal or error layout to parent, fades and
 * slides it in, and posts a ToastHideRunnable that calls hide() after duration milliseconds;
 * hide() fades it out upward, and ToastHideListener resets the flags when that ends. ready stays
 * true from show() until a fade-out finishes with no show() in between, and shown marks the banner
 * as visible.
 */
package app.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.torritra.amcoe2023.R;

public class Toast2 {

    public View view;

    public ViewGroup parent;
    public boolean pending = false;
    public boolean hideRequested = false;
    public boolean ready = false;
    public boolean shown = false;
    public int duration = 3000;
    private Runnable hideRunnable;

    public Toast2(Activity activity, ViewGroup parent, int duration, boolean isError) {
        if (isError) {
            this.view = activity.getLayoutInflater().inflate(R.layout.error_toast_layout, null, false);
        } else {
            this.view = activity.getLayoutInflater().inflate(R.layout.toast_layout, null, false);
        }
        this.parent = parent;
        this.duration = duration;
    }

    /**
     * Adds the view at the top of parent, slides it in and hides it again after duration ms.
     */
    public void show() {
        // A view still attached from an earlier show() is reused, since adding a view that already
        // has a parent throws.
        if (view.getParent() == null) {
            parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ready = true;
        shown = true;
        hideRequested = false;
        view.setAlpha(0.0f);
        // translationY(0) brings back a view left slid up by hide(), and setListener(null) drops
        // the ToastHideListener that hide() attached.
        view.animate().setStartDelay(0).alpha(1.0f).translationY(0.0f).setInterpolator(new DecelerateInterpolator()).setDuration(300L)
                .setListener(null).start();
        // Cancelling the earlier timer makes a repeated show() restart the full duration.
        view.removeCallbacks(hideRunnable);
        hideRunnable = new ToastHideRunnable(this);
        view.postDelayed(hideRunnable, duration);
    }

    public void hide() {
        // Before any show(), hide() only records hideRequested, which show() then clears.
        if (!ready) {
            hideRequested = true;
            return;
        }
        if (shown) {
            shown = false;
            // Fade out and slide up by the view's height
            view.animate().setStartDelay(0).alpha(0.0f).translationY(-view.getHeight()).setInterpolator(new AccelerateInterpolator()).setDuration(300L)
                    .setListener(new ToastHideListener(this)).start();
        }
    }

}
