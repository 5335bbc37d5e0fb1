/*
 * Ends a Toast2 fade-out by clearing ready and hideRequested, unless show() ran during the fade
 * and set shown again, in which case the state is left for the new showing.
 */
package app.util;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;

public class ToastHideListener extends AnimatorListenerAdapter {

    public final Toast2 toast;

    public ToastHideListener(Toast2 t){
        super();
        this.toast = t;
    }


    @Override
    public void onAnimationEnd(Animator animation) {
        if(!toast.shown){
            toast.ready = false;
            toast.hideRequested = false;
        }
    }
}
