/*
 * Holds typed references to a form: an email input, a logo, several linear sections including
 * otpLayout, a progress layout, title, subtitle, body, helper, caption and footer texts, and
 * primary, secondary and tertiary buttons. It adds no behaviour beyond storing what a subclass
 * passes in. The views must therefore be resolved before this constructor is called.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ProfileFormBinding3 extends ViewDataBinding {

  public final CustomThemeEditText emailInput;
  public final CustomThemeImageView logoImage;
  public final LinearLayout otpLayout;
  public final CustomThemeLinearLayout firstLayout;
  public final CustomThemeLinearLayout secondLayout;
  public final LinearLayout thirdLayout;
  public final LinearLayout fourthLayout;
  public final RelativeLayout progressLayout;
  public final CustomThemeTextView titleText;
  public final CustomThemeTextView subtitleText;
  public final HDSCustomThemeButton primaryButton;
  public final HDSCaptionTextView captionText;
  public final HDSCustomThemeButton secondaryButton;
  public final CustomThemeTextView bodyText;
  public final CustomThemeTextView helperText;
  public final HDSCustomThemeButton tertiaryButton;
  public final HDSCaptionTextView footerText;

  /**
   * Arguments are stored in the order given with no checks. Several share a type: three
   * HDSCustomThemeButton, several HDSCaptionTextView and four CustomThemeTextView. Swapping
   * primaryButton with secondaryButton, or titleText with bodyText, still compiles but points each
   * field at the wrong view.
   */
  public ProfileFormBinding3(Object bindingComponent, View root, int localFieldCount,
      CustomThemeEditText emailInput, CustomThemeImageView logoImage, LinearLayout otpLayout,
      CustomThemeLinearLayout firstLayout, CustomThemeLinearLayout secondLayout,
      LinearLayout thirdLayout, LinearLayout fourthLayout, RelativeLayout progressLayout,
      ProgressBar progressBar, RelativeLayout relativeLayout, CustomThemeTextView titleText,
      CustomThemeTextView subtitleText, HDSCustomThemeButton primaryButton,
      HDSCaptionTextView captionText, HDSCustomThemeButton secondaryButton,
      CustomThemeTextView bodyText, CustomThemeTextView helperText,
      HDSCustomThemeButton tertiaryButton, HDSCaptionTextView extraCaptionText,
      HDSCaptionTextView footerText) {
    // localFieldCount goes to ViewDataBinding unchanged and sets how many observed fields it can
    // track.
    super(bindingComponent, root, localFieldCount );
    this.emailInput = emailInput;
    this.logoImage = logoImage;
    this.otpLayout = otpLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.progressLayout = progressLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.primaryButton = primaryButton;
    this.captionText = captionText;
    this.secondaryButton = secondaryButton;
    this.bodyText = bodyText;
    this.helperText = helperText;
    this.tertiaryButton = tertiaryButton;
    this.footerText = footerText;
  }

}
