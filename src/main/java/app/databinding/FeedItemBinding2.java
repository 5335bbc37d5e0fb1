/*
 * Abstract binding base that keeps eleven of the views handed to its constructor in public final
 * fields, one of them a nested SingleContainerBinding for an included layout. Subclasses find the
 * views and pass them in; this class only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.MentionTextView;
import com.torritra.theme.views.RoundedView;

public abstract class FeedItemBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final GPHMediaView gifView;

  public final CustomThemeImageView thumbImage;

  public final HDSCustomAvatarCircularImageView avatar;

  public final CustomThemeLinearLayout contentLayout;

  public final HDSCaptionTextView titleText;

  public final ProgressBar progress;

  public final SingleContainerBinding mediaBinding;

  public final RelativeLayout container;

  public final RoundedView roundedView;

  public final MentionTextView mentionText;

  public final HDSCaptionTextView timeText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Subclasses pass arguments by position, and several share a type (three
   * CustomThemeLinearLayout-or-image pairs, four HDSCaptionTextView), so a reordered call still
   * compiles but fills the wrong fields.
   */
  public FeedItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      GPHMediaView gifView, CustomThemeImageView thumbImage, CustomThemeImageView liveImg,
      HDSCustomAvatarCircularImageView avatar, CustomThemeLinearLayout ScheduleMainLinear,
      CustomThemeLinearLayout contentLayout, HDSCaptionTextView titleText, ProgressBar progress,
      SingleContainerBinding mediaBinding, RelativeLayout containerRel, RoundedView roundedView,
      CustomThemeTextView name, MentionTextView mentionText, HDSCaptionTextView timeText,
      HDSBodyTextView comment, HDSCaptionTextView top, HDSCaptionTextView align) {
    // localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.gifView = gifView;
    this.thumbImage = thumbImage;
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.progress = progress;
    // mediaBinding holds a nested binding object rather than a view.
    this.mediaBinding = mediaBinding;
    // The argument named containerRel is published under the field name container.
    this.container = containerRel;
    this.roundedView = roundedView;
    this.mentionText = mentionText;
    this.timeText = timeText;
  }
}
