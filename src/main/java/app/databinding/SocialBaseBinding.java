/*
 * Abstract holder for a form of six left-icon text fields and a bottom frame. A subclass passes
 * these views in, and each is stored unchanged in a final field so callers reach it directly.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of fragment_exhibitor_central_social_links: six link fields and a save bar.
 */
public abstract class SocialBaseBinding extends ViewDataBinding {
  /**
   * The six text fields share one type, so only the parameter order in the constructor decides
   * which field gets which view. Swapping two arguments would still compile and bind them the
   * wrong way round.
   */
  public final com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField edtFacebook;
  public final com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField edtInstagram;
  public final com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField edtLinkedIn;
  public final com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField edtTwitter;
  public final com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField edtWebsite;
  public final com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField edtWhatssapp;
  public final com.torritra.theme.views.CustomThemeFrameLayout llSaveChangesBottomView;

  public SocialBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField edtFacebook
      , com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField edtInstagram
      , com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField edtLinkedIn
      , com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField edtTwitter
      , com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField edtWebsite
      , com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField edtWhatssapp
      , com.torritra.theme.views.CustomThemeFrameLayout llSaveChangesBottomView
  ) {
    // The superclass takes the component, root and local field count before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtFacebook = edtFacebook;
    this.edtInstagram = edtInstagram;
    this.edtLinkedIn = edtLinkedIn;
    this.edtTwitter = edtTwitter;
    this.edtWebsite = edtWebsite;
    this.edtWhatssapp = edtWhatssapp;
    this.llSaveChangesBottomView = llSaveChangesBottomView;
  }
}
