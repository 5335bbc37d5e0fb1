/*
 * Acts as a common superclass for the bindings of four different layouts, with one constructor per
 * layout that takes that layout's views. Java chooses the constructor from the static types of the
 * arguments, so the casts in each subclass must match one parameter list exactly. The four
 * nine-view lists differ in type at one or more positions, which keeps the overloads distinct.
 * Changing a parameter type here can make a subclass call ambiguous or select another overload.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of four bindings: item_all_events_demo, lounge_list_item_shimmer, layout_reception_rooms_row_shimer
 * and people_profile_session_item_shim_placeholder, one constructor each. No view is kept.
 */
public abstract class BaseEventLogoBinding extends ViewDataBinding {
  /**
   * Event-card parameter list. Its first parameter is a LinearLayout, while the last list starts
   * with a plain View; the second positions also differ, so a call matching one list cannot match
   * the other.
   */
  public BaseEventLogoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout rootLayout
      , com.google.android.material.imageview.ShapeableImageView ivEventLogo
      , androidx.cardview.widget.CardView ivEventLogoText
      , com.google.android.material.imageview.ShapeableImageView ivEventToCalender
      , androidx.constraintlayout.widget.Barrier labelBarrier
      , android.widget.TextView tvEventDate
      , android.widget.TextView tvEventLocation
      , android.view.View tvEventTitle
      , android.widget.TextView tvNameLogo
  ) {
    // Only the binding component, root and local field count reach ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Lounge-row parameter list: a main card, a logo frame and image, three relative layouts and the
   * name, description and member-count texts.
   */
  public BaseEventLogoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.cardview.widget.CardView delegateCardMain
      , android.widget.FrameLayout frmLogo
      , android.widget.ImageView imgExhibitorLogo
      , android.widget.RelativeLayout relDetails
      , android.widget.RelativeLayout relNoModeratorImage
      , android.widget.RelativeLayout relRounded
      , android.widget.TextView txtLoungeDescription
      , android.widget.TextView txtLoungeName
      , android.widget.TextView txtMemberCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Room-row parameter list, built mostly from the themed view types and a masked banner image.
   */
  public BaseEventLogoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.torritra.theme.views.CustomThemeCardView cardRoomMain
      , androidx.cardview.widget.CardView crdViewLogo
      , com.torritra.theme.views.CustomThemeFrameLayout frmIsCoded
      , com.github.siyamed.shapeimageview.mask.PorterShapeImageView imgBanner
      , android.widget.ImageView imgLogo
      , com.torritra.theme.views.CustomThemeLinearLayout linLogo
      , android.widget.LinearLayout linShaped
      , com.torritra.theme.views.CustomThemeTextView txtRoomDate
      , com.torritra.theme.views.CustomThemeTextView txtRoomTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Session-row parameter list. Three of its entries are typed only as View, so a subclass may
   * pass any view type in those positions.
   */
  public BaseEventLogoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View btnJoinSession
      , android.widget.LinearLayout linSessionBtns
      , android.widget.LinearLayout linSessionName
      , android.widget.LinearLayout linSessionPeople
      , android.widget.RelativeLayout linSessionTime
      , android.widget.RelativeLayout relSessionItemMain
      , android.view.View txtSessionLive
      , android.widget.TextView txtSessionName
      , android.view.View txtSessionTime
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
