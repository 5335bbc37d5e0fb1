/*
 * Holds direct references to the views of a profile style row: a rounded avatar, a badge image,
 * themed header and footer layouts, a root RelativeLayout and several body and caption text views.
 * An instance comes either from the static inflate method, which inflates the
 * contest_fragment_row_item layout, or from a subclass that passes the views to the constructor.
 * Each field is final and set once there.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

public abstract class ProfileInfoBinding extends ViewDataBinding {

    public final RoundishImageView avatarImage;
    public final AppCompatImageView badgeImage;

    public final CustomThemeLinearLayout headerLayout;
    public final CustomThemeLinearLayout footerLayout;

    public final RelativeLayout rootLayout;

    public final HDSBodyTextView titleText;
    public final HDSCaptionTextView subtitleText;
    public final HDSBodyTextView bodyTextOne;
    public final HDSBodyTextView bodyTextTwo;
    public final HDSBodyTextView bodyTextThree;

    public final HDSCaptionTextView captionTextTwo;
    public final HDSBodyTextView bodyTextFour;

    public final HDSCaptionTextView captionTextThree;

    public static final int DEFAULT_VALUE = 0;


    /**
     * Calls ViewDataBinding first, then stores the view arguments in their final fields.
     * headerLayout and footerLayout share the type CustomThemeLinearLayout, so swapping those two
     * arguments would not be caught by the types.
     */
    public ProfileInfoBinding(Object param, View root, int localFieldCount, RoundishImageView avatarImage, AppCompatImageView badgeImage, CustomThemeLinearLayout headerLayout, LinearLayout linearLayout, CustomThemeLinearLayout themeLayout, LinearLayout linearLayoutTwo, LinearLayout linearLayoutThree, CustomThemeLinearLayout footerLayout, RelativeLayout rootLayout, HDSBodyTextView titleText, HDSCaptionTextView subtitleText, HDSBodyTextView bodyTextOne, HDSBodyTextView bodyTextTwo, HDSBodyTextView bodyTextThree, HDSCaptionTextView captionTextTwo, HDSBodyTextView bodyTextFour, HDSCaptionTextView captionTextThree) {
        super(param, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyTextOne = bodyTextOne;
        this.bodyTextTwo = bodyTextTwo;
        this.bodyTextThree = bodyTextThree;
        this.captionTextTwo = captionTextTwo;
        this.bodyTextFour = bodyTextFour;
        this.captionTextThree = captionTextThree;
    }

    /**
     * Inflates R.layout.contest_fragment_row_item with the default binding component and returns
     * the binding created for it, typed as this class. With attachToParent false the new root is
     * not added to parent, which then only supplies layout parameters.
     */
    public static ProfileInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.contest_fragment_row_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
