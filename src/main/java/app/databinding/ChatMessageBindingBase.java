/*
 * Acts as the superclass for the bindings of two layouts, with one seven-view constructor each.
 * Both constructors forward only the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of two bindings: layout_popup_edit_profile (first constructor) and chat_message_item_shimmer
 * (second), one constructor each. No view is kept.
 */
public abstract class ChatMessageBindingBase extends ViewDataBinding {
  /**
   * Profile-picture menu parameter list: a root, plus the take, select and remove rows with their
   * labels.
   */
  public ChatMessageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout rootLayout
      , android.widget.LinearLayout menuRemoveProfilePic
      , android.widget.LinearLayout menuSelectProfilePic
      , android.widget.LinearLayout menuTakeProfilePic
      , com.torritra.theme.views.CustomThemeTextView tvRemoveProfilePic
      , com.torritra.theme.views.CustomThemeTextView tvSelectProfilePic
      , com.torritra.theme.views.CustomThemeTextView tvTakeProfilePic
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Sent-message parameter list: a smiley image, like and thumb cards, a send area, the message
   * text and the user name. Both lists have seven views but differ in their types, so the compiler
   * tells the overloads apart by the casts a subclass passes.
   */
  public ChatMessageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imgSmily
      , androidx.cardview.widget.CardView linLike
      , android.widget.LinearLayout linLikesMain
      , androidx.cardview.widget.CardView linThumb
      , android.widget.RelativeLayout relSend
      , android.widget.TextView txtSentMessage
      , android.widget.TextView txtUserName
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
