/*
 * Holds the twenty-four views of a card layout as public final fields. They range from a divider
 * and nested layouts to an avatar, a themed image, an action button and a run of heading, body and
 * caption texts. A subclass locates the views and passes them positionally into the single
 * constructor, which forwards the binding arguments to ViewDataBinding and stores each view in the
 * field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class ProductCardBinding extends ViewDataBinding {

    /**
     * Fields are final and public, so callers use the views directly but cannot replace them;
     * their order mirrors the constructor's parameter order.
     */
    public final View divider;
    public final LinearLayout detailsLayout;
    public final CustomThemeLinearLayout themeAvatarLayout;
    public final HDSCustomAvatarCircularImageView avatarView;
    public final CustomThemeImageView themeImageView;
    public final CustomThemeLinearLayout themeContainer;
    public final LinearLayout contentLayout;
    public final HDSCustomThemeButton actionButton;
    public final LinearLayout footerLayout;
    public final RelativeLayout badgeLayout;
    public final HDSHeadingTextView headingOne;
    public final HDSBodyTextView bodyOne;
    public final HDSCaptionTextView captionOne;
    public final HDSHeadingTextView headingTwo;
    public final HDSHeadingTextView headingThree;
    public final HDSCaptionTextView captionTwo;
    public final HDSBodyTextView bodyTwo;
    public final HDSCaptionTextView captionThree;
    public final HDSCaptionTextView captionFour;
    public final HDSCaptionTextView captionFive;
    public final HDSCaptionTextView captionSix;
    public final HDSCaptionTextView captionSeven;
    public final HDSCaptionTextView captionEight;
    public final HDSBodyTextView bodyThree;

    /**
     * Positional arguments with repeated types compile in any order among themselves, such as the
     * six captions from captionThree to captionEight in a row. A swapped pair therefore only shows
     * up at run time, as text landing in the wrong view.
     */
    public ProductCardBinding(Object bindingComponent, View root, int localFieldCount, View divider, LinearLayout detailsLayout, CustomThemeLinearLayout themeAvatarLayout, HDSCustomAvatarCircularImageView avatarView, CustomThemeImageView themeImageView, CustomThemeLinearLayout themeContainer, LinearLayout contentLayout, HDSCustomThemeButton actionButton, LinearLayout footerLayout, RelativeLayout badgeLayout, HDSHeadingTextView headingOne, HDSBodyTextView bodyOne, HDSCaptionTextView captionOne, HDSHeadingTextView headingTwo, HDSHeadingTextView headingThree, HDSCaptionTextView captionTwo, HDSBodyTextView bodyTwo, HDSCaptionTextView captionThree, HDSCaptionTextView captionFour, HDSCaptionTextView captionFive, HDSCaptionTextView captionSix, HDSCaptionTextView captionSeven, HDSCaptionTextView captionEight, HDSBodyTextView bodyThree) {
        // The superclass call must come first; localFieldCount tells ViewDataBinding how many
        // observed fields to track.
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.detailsLayout = detailsLayout;
        this.themeAvatarLayout = themeAvatarLayout;
        this.avatarView = avatarView;
        this.themeImageView = themeImageView;
        this.themeContainer = themeContainer;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.footerLayout = footerLayout;
        this.badgeLayout = badgeLayout;
        this.headingOne = headingOne;
        this.bodyOne = bodyOne;
        this.captionOne = captionOne;
        this.headingTwo = headingTwo;
        this.headingThree = headingThree;
        this.captionTwo = captionTwo;
        this.bodyTwo = bodyTwo;
        this.captionThree = captionThree;
        this.captionFour = captionFour;
        this.captionFive = captionFive;
        this.captionSix = captionSix;
        this.captionSeven = captionSeven;
        this.captionEight = captionEight;
        this.bodyThree = bodyThree;
    }
}
