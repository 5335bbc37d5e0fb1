/*
 * Declares typed references to the views of a scrolling form with two cards, a phone number field,
 * an avatar with an overlay and a shape-masked image, and a header. It also covers several linear
 * and relative layouts, a RecyclerView list, caption, body and heading texts, two buttons and a
 * divider. The constructor takes views in the order of its parameters and stores each one that has
 * a field of the same name. A concrete subclass supplies the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;

/**
 * Exposes 21 final view fields, so a subclass must supply every view through the constructor; none
 * can be swapped later.
 */
public abstract class ScrollableFormBinding extends ViewDataBinding {

    public final NestedScrollView scrollView;
    public final CardView topCard;
    public final CardView bottomCard;
    /**
     * The text field itself rather than its input layout, so text, input type and focus are
     * handled here.
     */
    public final HDSLeftIconTextField phoneField;
    public final ImageView avatarImage;
    public final View overlayView;
    /**
     * PorterShapeImageView draws its image clipped to a mask shape.
     */
    public final PorterShapeImageView shapeImage;
    public final CustomThemeLinearLayout headerLayout;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    /**
     * As a RecyclerView, it shows items only after its owner sets an adapter and a layout manager.
     */
    public final RecyclerView itemList;
    public final HDSCaptionTextView captionOne;
    public final HDSBodyTextView bodyOne;
    public final HDSBodyTextView bodyTwo;
    /**
     * Two separate themed buttons; callers tell them apart by field name, since both have the same
     * type.
     */
    public final HDSCustomThemeButton primaryButton;
    public final HDSHeadingTextView headingOne;
    public final HDSCustomThemeButton secondaryButton;
    public final HDSHeadingTextView headingTwo;
    public final CustomThemeDividerLine dividerLine;

    /**
     * Arguments are matched by position. Several parameters share a type, such as the
     * RelativeLayouts, the HDSHeadingTextViews and the two HDSCustomThemeButtons. Swapping two of
     * them at a call site still compiles but stores the wrong view in a field.
     */
    public ScrollableFormBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearContainer, NestedScrollView scrollView, CardView topCard, CardView bottomCard, ConstraintLayout countryCodeOuterContainer, HDSLeftIconTextField phoneField, HDSLeftIconTextInputLayout StandardTextInputLayout, ImageView avatarImage, View overlayView, PorterShapeImageView shapeImage, CustomThemeLinearLayout headerLayout, LinearLayout leftLayout, LinearLayout rightLayout, RelativeLayout extraLayout, RelativeLayout secondLayout1, CustomThemeLinearLayout customThemeLinearLayout, RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout, RecyclerView itemList, HDSCaptionTextView captionOne, HDSCaptionTextView captionTwo, HDSBodyTextView bodyOne, HDSBodyTextView bodyTwo, HDSCustomThemeButton primaryButton, HDSHeadingTextView headingOne, HDSCustomThemeButton secondaryButton, HDSHeadingTextView headingThree, HDSHeadingTextView headingTwo, CustomThemeDividerLine dividerLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.phoneField = phoneField;
        this.avatarImage = avatarImage;
        this.overlayView = overlayView;
        this.shapeImage = shapeImage;
        this.headerLayout = headerLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.itemList = itemList;
        this.captionOne = captionOne;
        this.bodyOne = bodyOne;
        this.bodyTwo = bodyTwo;
        this.primaryButton = primaryButton;
        this.headingOne = headingOne;
        this.secondaryButton = secondaryButton;
        this.headingTwo = headingTwo;
        this.dividerLine = dividerLine;
    }

}
