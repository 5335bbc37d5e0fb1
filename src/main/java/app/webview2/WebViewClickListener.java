/*
 * Click handler for WebViewFragment, with an integer mode choosing the action. Mode 0 steps the
 * PDF view back one page from currentPagePDF. Any other mode animates the chrome client's web
 * container out.
 */
package app.webview2;

import android.graphics.pdf.PdfRenderer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.util.AnimationEndListener;
import app.util.WebChromeHandler;

import com.torritra.amcoe2023.R;
import com.torritra.ui.fragments.embed_your_app.WebViewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewClickListener implements View.OnClickListener {

    public final int mode;
    public final WebViewFragment fragment;

    public WebViewClickListener(WebViewFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PdfRenderer.Page page = fragment.currentPagePDF;
                // A null page is treated as an uninitialised late property, so a click before any
                // page has been shown throws instead of navigating.
                if (page == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentPagePDF");
                    throw null;
                }
                // Shows the page before the current one; for example, index 3 shows index 2, and
                // from index 0 this passes -1.
                fragment.showPdfPage(page.getIndex() - 1);

                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                WebChromeHandler chromeHandler = fragment.chromeClient;
                // With no chrome client set, the click does nothing.
                if (chromeHandler != null) {
                    // Slide the container out; the listener finishes the exit once the animation ends.
                    Animation animation = AnimationUtils.loadAnimation(chromeHandler.activity, R.anim.slide_down);
                    chromeHandler.webContainer.startAnimation(animation);
                    animation.setAnimationListener(new AnimationEndListener(chromeHandler));
                }

                return;
            }
        }
    }

}
