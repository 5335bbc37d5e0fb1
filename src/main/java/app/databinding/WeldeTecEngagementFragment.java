/*
 * Abstract binding for a video screen that keeps sixteen views in final fields: three images,
 * control, progress, panel, header and footer layouts, an overlay, a seek bar with played and
 * total-duration texts, two progress bars and two WebViews. The constructor copies arguments into
 * fields of the same names, so only argument position links a view to its field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WeldeTecEngagementFragment extends ViewDataBinding {

  @NonNull
  public final ImageView imagePrimary;

  @NonNull
  public final ImageView imageSecondary;

  @NonNull
  public final LinearLayout linearControls;

  @NonNull
  public final RelativeLayout relativeProgress;

  /**
   * Plain View rather than a layout, placed in the layout as an overlay.
   */
  @NonNull
  public final View viewOverlay;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final RelativeLayout relativePanel;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final RelativeLayout relativeFooter;

  @NonNull
  public final SeekBar seekVideo;

  @NonNull
  public final TextView tvPlayed;

  @NonNull
  public final TextView tvTotalDuration;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A second ProgressBar, separate from progressBar.
   */
  @NonNull
  public final ProgressBar loader;

  /**
   * A second WebView, separate from webView.
   */
  @NonNull
  public final WebView webPipVideo;

  @NonNull
  public final WebView webView;

  /**
   * Views are taken by position, and several share a type. Swapping progressBar and loader,
   * webPipVideo and webView, or tvPlayed and tvTotalDuration still compiles but fills the wrong
   * fields.
   */
  public WeldeTecEngagementFragment(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imagePrimary, ImageView imageSecondary,
      LinearLayout linearView, LinearLayout linearControls, RelativeLayout relativeProgress,
      View viewOverlay, ImageView imagePreview, RelativeLayout relativePanel,
      RelativeLayout relativeHeader, RelativeLayout relativeFooter, SeekBar seekVideo,
      TextView tvPlayed, TextView tvTotalDuration, TextView tvError, ProgressBar progressBar,
      ProgressBar loader, WebView webPipVideo, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePrimary = imagePrimary;
    this.imageSecondary = imageSecondary;
    this.linearControls = linearControls;
    this.relativeProgress = relativeProgress;
    this.viewOverlay = viewOverlay;
    this.imagePreview = imagePreview;
    this.relativePanel = relativePanel;
    this.relativeHeader = relativeHeader;
    this.relativeFooter = relativeFooter;
    this.seekVideo = seekVideo;
    this.tvPlayed = tvPlayed;
    this.tvTotalDuration = tvTotalDuration;
    this.progressBar = progressBar;
    this.loader = loader;
    this.webPipVideo = webPipVideo;
    this.webView = webView;
  }
}
