/*
 * Abstract binding for a card layout that keeps typed references to its image, container, three
 * panels, card, three text views and footer. The constructor receives sixteen views after the
 * binding arguments but stores only ten; the image container, title text container, close icon,
 * image container frame, message frame and label container are accepted and then dropped, so those
 * views cannot be reached through this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding2 extends ViewDataBinding {
  public final com.torritra.theme.views.CustomThemeImageView image;
  public final android.widget.RelativeLayout container;
  public final com.torritra.theme.views.CustomThemeLinearLayout leftPanel;
  public final com.torritra.theme.views.CustomThemeLinearLayout rightPanel;
  public final com.torritra.theme.views.CustomThemeLinearLayout bottomPanel;
  public final com.torritra.theme.views.CustomThemeCardView card;
  public final com.torritra.hdscomponents.textview.HDSBodyTextView primaryText;
  public final com.torritra.theme.views.CustomThemeTextView titleText;
  public final com.torritra.hdscomponents.textview.HDSBodyTextView secondaryText;
  public final com.torritra.theme.views.CustomThemeLinearLayout footer;
  /**
   * Parameter order differs from field order, so a subclass must pass each view in exactly this
   * position; several parameters share a type (three card views, three frame layouts, four linear
   * layouts), so swapping two of them would compile yet bind the wrong view.
   */
  public CardLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , com.torritra.theme.views.CustomThemeImageView image
      , com.torritra.theme.views.CustomThemeCardView imageContainer
      , com.torritra.theme.views.CustomThemeFrameLayout titleTextContainer
      , com.torritra.theme.views.CustomThemeImageView close
      , android.widget.RelativeLayout container
      , com.torritra.theme.views.CustomThemeLinearLayout leftPanel
      , com.torritra.theme.views.CustomThemeLinearLayout rightPanel
      , com.torritra.theme.views.CustomThemeLinearLayout bottomPanel
      , com.torritra.theme.views.CustomThemeFrameLayout imageContainerFrame
      , com.torritra.theme.views.CustomThemeCardView messageFrame
      , com.torritra.theme.views.CustomThemeCardView card
      , com.torritra.theme.views.CustomThemeFrameLayout labelContainer
      , com.torritra.hdscomponents.textview.HDSBodyTextView primaryText
      , com.torritra.theme.views.CustomThemeTextView titleText
      , com.torritra.hdscomponents.textview.HDSBodyTextView secondaryText
      , com.torritra.theme.views.CustomThemeLinearLayout footer
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.bottomPanel = bottomPanel;
    this.card = card;
    this.primaryText = primaryText;
    this.titleText = titleText;
    this.secondaryText = secondaryText;
    this.footer = footer;
  }
}
