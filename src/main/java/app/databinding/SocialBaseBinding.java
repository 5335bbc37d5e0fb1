package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of fragment_exhibitor_central_social_links: six link fields and a save bar, none kept.
 */
public abstract class SocialBaseBinding extends ViewDataBinding {
  public SocialBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField edtFacebook
      , com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField edtInstagram
      , com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField edtLinkedIn
      , com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField edtTwitter
      , com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField edtWebsite
      , com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField edtWhatssapp
      , com.torritra.theme.views.CustomThemeFrameLayout llSaveChangesBottomView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
