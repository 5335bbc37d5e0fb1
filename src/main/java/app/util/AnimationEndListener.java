/*
 * Finishes closing a popup web window: when the slide-down animation started by
 * WebChromeHandler.onCloseWindow ends, the owner's title text is cleared and its web container
 * made invisible, which keeps its layout space.
 */
package app.util;

import android.view.View;
import android.view.animation.Animation;

public class AnimationEndListener implements Animation.AnimationListener {

    public final WebChromeHandler owner;

    public AnimationEndListener(WebChromeHandler windowHandler){
        this.owner = windowHandler;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.titleView.setText("");
        owner.webContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
