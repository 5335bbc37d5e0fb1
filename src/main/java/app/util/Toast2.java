package app.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import com.torritra.amcoe2023.R;

public class Toast2 {

    public View view;

    public ViewGroup parent;
    public boolean pending = false;
    public boolean hideRequested = false;
    public boolean ready = false;
    public boolean shown = false;
    public int duration = 3000;

    /**
     * isError chooses the error layout. The view is inflated without a root, so it is not attached
     * to parent here.
     */
    public Toast2(Activity activity, ViewGroup parent, int duration, boolean isError) {
        if (isError) {
            this.view = activity.getLayoutInflater().inflate(R.layout.error_toast_layout, null, false);
        } else {
            this.view = activity.getLayoutInflater().inflate(R.layout.toast_layout, null, false);
        }
        this.parent = parent;
        this.duration = duration;
    }

    public void hide() {
        // A hide that arrives before the toast is ready is only recorded in hideRequested.
        if (!ready) {
            hideRequested = true;
            return;
        }
        // Clearing shown before animating keeps a second hide() from starting another animation.
        if (shown) {
            shown = false;
            // Fade out and slide up by the view's height
            di.b_2.b(view).f(0).a(0.0f).h(-view.getHeight()).d(new AccelerateInterpolator()).c(300L)
                    .e(new ToastHideListener(this)).g();
        }
    }

}
