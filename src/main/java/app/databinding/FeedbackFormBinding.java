/*
 * Keeps typed references to the views of a form: the profile and cover images, a rating bar, a
 * three-option radio group, caption and heading text, and save and cancel buttons. The constructor
 * receives the views and stores most of them twice, once under a form name and once under a
 * profile-sheet name. Both names point at the same object, so code may use either set
 * interchangeably.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.radiobutton.HDSCustomRadioButton;
import com.torritra.hdscomponents.rating.HDSRatingBar;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.utils.CircularImageView;

public abstract class FeedbackFormBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final HDSCustomThemeButton saveButton;

  public final CircularImageView profileImage;

  public final PorterShapeImageView coverImage;

  public final HDSCustomThemeButton cancelButton;

  public final HDSRatingBar ratingBar;

  public final HDSCustomRadioButton optionOne;

  public final HDSCustomRadioButton optionTwo;

  public final HDSCustomRadioButton optionThree;

  public final RelativeLayout ratingContainer;

  public final RadioGroup optionGroup;

  public final HDSCaptionTextView captionText;

  public final HDSHeadingTextView headingText;

  // The same views under the names the profile sheet uses: the profile and cover images, the
  // three lead chips (pool = cold, must = hot, network = warm), their group, the note button and
  // the full-profile (connect) button.
  public final CircularImageView imgProfileTop;

  public final PorterShapeImageView ivBack;

  public final HDSCustomRadioButton chkPool;

  public final HDSCustomRadioButton chkMust;

  public final HDSCustomRadioButton chkNetwork;

  public final RadioGroup chipGroup;

  public final HDSCustomThemeButton imgNotes;

  public final HDSCustomThemeButton tvConnect;

  /**
   * Argument order matters. The three radio buttons arrive as optionOne, optionTwo and optionThree
   * and map in that order to chkPool, chkMust and chkNetwork, so swapping two arguments swaps
   * which chip each name reaches.
   */
  public FeedbackFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, HDSCustomThemeButton saveButton,
      CircularImageView profileImage, PorterShapeImageView coverImage,
      HDSCustomThemeButton cancelButton, LinearLayoutCompat footerLayout,
      LinearLayout bottomLayout, RelativeLayout headerLayout, HDSRatingBar ratingBar,
      HDSCustomRadioButton optionOne, HDSCustomRadioButton optionTwo,
      HDSCustomRadioButton optionThree, RelativeLayout ratingContainer, RadioGroup optionGroup,
      HDSHeadingTextView subheadingText, HDSCaptionTextView captionText,
       HDSHeadingTextView headingText
 ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.saveButton = saveButton;
    this.profileImage = profileImage;
    this.coverImage = coverImage;
    this.cancelButton = cancelButton;
    this.ratingBar = ratingBar;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.ratingContainer = ratingContainer;
    this.optionGroup = optionGroup;
    this.captionText = captionText;
    this.headingText = headingText;
    // These assignments copy references, not views. A listener or check state set through
    // imgProfileTop, chipGroup or tvConnect acts on the same object as profileImage, optionGroup
    // or saveButton; for example, chkMust.setChecked(true) makes optionTwo read as checked.
    this.imgProfileTop = profileImage;
    this.ivBack = coverImage;
    this.chkPool = optionOne;
    this.chkMust = optionTwo;
    this.chkNetwork = optionThree;
    this.chipGroup = optionGroup;
    // The button pairing crosses names: imgNotes is the cancel button and tvConnect is the save
    // button, so changing one of these lines without the other leaves the two names pointing at
    // different buttons.
    this.imgNotes = cancelButton;
    this.tvConnect = saveButton;
  }
}
