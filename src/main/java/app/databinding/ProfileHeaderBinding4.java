/*
 * Holds a profile header's two nested bindings and its bottom view for subclasses, set once after
 * ViewDataBinding has set up the root. content and contentLayout are second names for
 * footerSection and profileSection. A change made through either name is therefore seen through
 * the other.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding4 extends ViewDataBinding {
  public final ProfileEditTabsBinding profileSection;

  public final ScrollableDetailBinding footerSection;

  public final View bottomView;

  /** The sheet's content: the same binding as footerSection. */
  public final ScrollableDetailBinding content;

  /** The tabs block: the same binding as profileSection. */
  public final ProfileEditTabsBinding contentLayout;

  public ProfileHeaderBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileEditTabsBinding profileSection, ImageView ivBanner, ImageView ivBanner1,
      ImageView camera, ImageView camera2, LinearLayout linBannerSection,
      ScrollableDetailBinding footerSection, RelativeLayout rlCamera, RelativeLayout rlCamera2,
      RelativeLayout rlCompanyLogo, RelativeLayout rlProfile, Toolbar toolbar,
      TextView tvUpload, View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileSection = profileSection;
    this.footerSection = footerSection;
    this.bottomView = bottomView;
    // Both fields are final, so each pair stays the same object for the binding's life.
    this.content = footerSection;
    this.contentLayout = profileSection;
  }
}
