/*
 * Declares the base binding for a media viewer layout that can hold a video player, audio
 * controls, PDF web views, a seek bar and loading indicators. Only four views are kept as fields:
 * the root linear layout, two dividers and a progress overlay. The constructor still takes the
 * full list of views in one fixed parameter order.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding5 extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final View topDivider;
    public final View bottomDivider;
    public final View progressOverlay;

    /**
     * Fields take arguments by position: linearContainer becomes rootLayout and linearEditText1
     * becomes bottomDivider, while topDivider and progressOverlay keep their names. Many
     * parameters share a type, such as ImageView, TextView, ProgressBar and LinearLayout, so a
     * swapped argument compiles without error.
     */
    public VideoPlayerBinding5(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearContainer, NestedScrollView linearEditText, View topDivider, View linearEditText1, RelativeLayout mediaContainer, FrameLayout linearEditText2, ImageView linearEditText3, ImageView relativeSpinnerContainer, ImageView linearEditText4, LinearLayout linearEditText5, RelativeLayout relativeLayout, LinearLayout linEtSpinner, LinearLayout spinnerContentLayout, LinearLayout spinnerErrorLayout, LinearLayout retryContainer, LinearLayout downloadContainer, LinearLayout playPauseButton, LinearLayout audioControlLayout, RelativeLayout audioPlaceholderLayout, LinearLayout audioContainer, View progressOverlay, ImageView loadingGif, ProgressBar uploadProgress, RelativeLayout progressLayout, RelativeLayout pdfControlLayout, RelativeLayout objectLayout, RelativeLayout webViewLayout, SeekBar progressBar, TextView customPdf, TextView pdfControlPageCount, TextView spinnerTextView, TextView downloadPdf, TextView fileTypeLabel, TextView spinnerLabel, TextView fileNameText, TextView audioPresenter, TextView audioPresenter1, VideoView videoPlayer, ProgressBar progressBar1, ProgressBar progressPageBar, WebView pdfWebView, WebView customPdfView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = linearContainer;
        this.topDivider = topDivider;
        this.bottomDivider = linearEditText1;
        this.progressOverlay = progressOverlay;
    }

}
