/*
 * Concrete binding for a video player screen with close and full screen icons, a play control, a
 * seek bar with time labels, two web views with progress bars, an overlay and a not-started
 * message. It maps nineteen views, passes eighteen to the superclass in the parameter order it
 * expects and clears the root frame's tag. No variables or observed fields are bound, so the dirty
 * flags only record whether invalidateAll has run since executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;

public class VideoPlayerBinding2 extends WeldeTecEngagementFragment {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  static {
    VIEW_ID_MAP.put(R.id.ivClose, 1);
    VIEW_ID_MAP.put(R.id.relTop, 2);
    VIEW_ID_MAP.put(R.id.linearYoutubeView, 3);
    VIEW_ID_MAP.put(R.id.wvVideo, 4);
    VIEW_ID_MAP.put(R.id.overlayWebView, 5);
    VIEW_ID_MAP.put(R.id.relControls, 6);
    VIEW_ID_MAP.put(R.id.linControls, 7);
    VIEW_ID_MAP.put(R.id.play, 8);
    VIEW_ID_MAP.put(R.id.seekTime, 9);
    VIEW_ID_MAP.put(R.id.seekBar, 10);
    VIEW_ID_MAP.put(R.id.totalTime, 11);
    VIEW_ID_MAP.put(R.id.ivFullScreen, 12);
    VIEW_ID_MAP.put(R.id.webviewProgress, 13);
    VIEW_ID_MAP.put(R.id.relVimeoWebvie, 14);
    VIEW_ID_MAP.put(R.id.wvVideoVimeo, 15);
    VIEW_ID_MAP.put(R.id.webviewProgressVimeo, 16);
    VIEW_ID_MAP.put(R.id.linVimeoVideoNotStated, 17);
    VIEW_ID_MAP.put(R.id.tvVimeoNoVideoMsg, 18);
  }

  public long dirtyFlags = -1;

  public VideoPlayerBinding2(DataBindingComponent bindingComponent, View root) {
    // The nineteen-entry array holds the root FrameLayout at index 0 and the eighteen views from
    // VIEW_ID_MAP at 1 to 18; null includes means no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, VIEW_ID_MAP));
  }
  private VideoPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
    // Each cast must match the view's real class: for example index 5 is the overlay typed only as
    // View, while 4 and 15 are the two WebViews.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) views[1]
        , (android.widget.ImageView) views[12]
        , (android.widget.LinearLayout) views[7]
        , (android.widget.LinearLayout) views[17]
        , (android.widget.RelativeLayout) views[3]
        , (android.view.View) views[5]
        , (android.widget.ImageView) views[8]
        , (android.widget.RelativeLayout) views[6]
        , (android.widget.RelativeLayout) views[2]
        , (android.widget.RelativeLayout) views[14]
        , (android.widget.SeekBar) views[10]
        , (android.widget.TextView) views[9]
        , (android.widget.TextView) views[11]
        , (android.widget.TextView) views[18]
        , (android.widget.ProgressBar) views[13]
        , (android.widget.ProgressBar) views[16]
        , (android.webkit.WebView) views[4]
        , (android.webkit.WebView) views[15]
        );
    ((android.widget.FrameLayout) views[0]).setTag(null);
    // Tagging the root lets the library return this binding for that view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
