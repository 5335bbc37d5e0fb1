/*
 * Shows a WebView's full-screen content, such as video, on top of the whole activity window.
 * onShowCustomView adds the view over the window's decor view, saves the current system UI flags
 * and keeps the WebView's callback. onHideCustomView removes the view, restores those flags and
 * reports through the callback. customView and customViewCallback are set only while such a view
 * is showing.
 */
package app.webview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.torritra.amcoe2023.R;

public class VideoChromeClient extends WebChromeClient
{
    public Activity activity;
    public View customView;
    /**
     * The decor view's system UI flags from before full screen, put back on hide.
     */
    public int savedUiVisibility;
    public CustomViewCallback customViewCallback;

    public VideoChromeClient(Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public Bitmap getDefaultVideoPoster()
    {
        // The poster is decoded again from the drawable on each call.
        return BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_play_video);
    }

    @Override
    public View getVideoLoadingProgressView()
    {
        return super.getVideoLoadingProgressView();
    }

    @Override
    public void onHideCustomView()
    {
        ((FrameLayout) activity.getWindow().getDecorView()).removeView(customView);
        // Clearing customView marks that nothing is shown, so the next onShowCustomView adds its
        // view again.
        this.customView = null;
        activity.getWindow().getDecorView().setSystemUiVisibility(this.savedUiVisibility);
        this.customViewCallback.onCustomViewHidden();
        this.customViewCallback = null;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress)
    {
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback)
    {
        // A second request while a custom view is shown closes the current one instead
        if (customView != null) {
            onHideCustomView();
            // The new request's callback is told at once that its view is hidden, so a second
            // request only closes the shown view and does not replace it.
            callback.onCustomViewHidden();
            return;
        }

        customView = view;
        // Read before the flags change below, so hiding can restore what the window had before.
        savedUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        customViewCallback = callback;
        FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
        // MATCH_PARENT in both directions covers the whole window.
        decorView.addView(customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The opaque background covers the page behind the view.
        customView.setBackgroundColor(Color.parseColor("#000000"));
        // Immersive full screen: hide navigation and status bars
        activity.getWindow().getDecorView().setSystemUiVisibility(3846);
    }
}
