/*
 * Base for card-like layouts whose views arrive through one of six constructors, each taking a
 * different set of view types. Every constructor fills contentView with one chosen view, and only
 * the ConstraintLayout/CardView constructor also fills secondaryView and tertiaryView. Java
 * overload resolution on the static types of the arguments picks the constructor, so callers pass
 * typed views to reach the intended one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.utils.CircularImageView;

public abstract class BaseCardBinding extends ViewDataBinding {
    /**
     * Typed as Object, so readers must cast it back to whatever the chosen constructor stored,
     * e.g. a RelativeLayout from the first constructor, a CardView from the third or a
     * CircularImageView from the fourth.
     */
    public final Object contentView;
    /**
     * Not final and null unless the CardView constructor ran, where it receives divider;
     * tertiaryView below follows the same rule with iconView.
     */
    public Object secondaryView;
    public Object tertiaryView;


    public BaseCardBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, RelativeLayout container, TextView title, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = container;
    }


    public BaseCardBinding(Object bindingComponent, View root, int localFieldCount, CircularImageView userProfilePicture, AppCompatTextView txtName, AppCompatTextView appCompatTextView, AppCompatTextView txtRole) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = txtName;
    }


    /**
     * The only overload that fills all three fields: contentView gets cardBox, secondaryView gets
     * divider and tertiaryView gets iconView.
     */
    public BaseCardBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintLayout, CardView cardBox, View divider, View iconView) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = cardBox;
        this.secondaryView = divider;
        this.tertiaryView = iconView;
    }

    public BaseCardBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout, CircularImageView ivIcon, AppCompatTextView tvTitle, AppCompatTextView tvSub) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = ivIcon;
    }

    public BaseCardBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeImageView threeDots, CustomThemeImageView imgEmoji, HDSBodyTextView txtMsg, HDSBodyTextView txtTime) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = imgEmoji;
    }

    /**
     * Shares its first parameter type with the previous overload; the LinearLayout second
     * parameter and the divider-line fourth parameter are what separate the two for the compiler.
     */
    public BaseCardBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeImageView imgSpeaker, LinearLayout linearItemLayout, HDSBodyTextView txtTitle, CustomThemeDividerLine userStatusLineSingle) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = linearItemLayout;
    }
}
