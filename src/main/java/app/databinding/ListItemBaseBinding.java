/*
 * Declares typed fields for a list row with a rounded image, a badge icon, two panels, a title row
 * and several caption and body texts, and provides an inflate helper that builds the binding for
 * contest_join_row_item. The constructor copies selected views from its arguments into final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

public abstract class ListItemBaseBinding extends  ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final RoundishImageView roundImage;
    public final AppCompatImageView badgeIcon;
    public final CustomThemeLinearLayout leftPanel;
    public final CustomThemeLinearLayout rightPanel;
    public final CustomThemeRelativeLayout titleRow;
    public final HDSCaptionTextView captionText;
    public final HDSBodyTextView bodyText;
    public final HDSBodyTextView subtitleText;
    public final HDSBodyTextView detailText;
    public final HDSBodyTextView footerText;
    public final HDSCaptionTextView captionSecondary;
    public final HDSCaptionTextView captionTertiary;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Sixteen views come in and twelve are kept: linUserDetails, rlUserBadgeAndReaction,
     * popupSessionLayout and linUserActivityStatus are dropped, and leftPanel is filled from
     * linPeopleTitle.
     */
    public ListItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundishImageView roundImage,
            androidx.appcompat.widget.AppCompatImageView badgeIcon, LinearLayout linUserDetails,
            CustomThemeLinearLayout rlUserBadgeAndReaction, LinearLayout popupSessionLayout,
            CustomThemeLinearLayout linPeopleTitle, LinearLayout linUserActivityStatus,
            CustomThemeLinearLayout rightPanel, CustomThemeRelativeLayout titleRow,
            HDSCaptionTextView captionText, HDSBodyTextView bodyText, HDSBodyTextView subtitleText,
            HDSBodyTextView detailText, HDSBodyTextView footerText, HDSCaptionTextView captionSecondary, HDSCaptionTextView captionTertiary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundImage = roundImage;
        this.badgeIcon = badgeIcon;
        // leftPanel, rightPanel and rlUserBadgeAndReaction share a type, so swapped arguments at a
        // call site still compile and bind the wrong layout.
        this.leftPanel = linPeopleTitle;
        this.rightPanel = rightPanel;
        this.titleRow = titleRow;
        this.captionText = captionText;
        this.bodyText = bodyText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.captionSecondary = captionSecondary;
        this.captionTertiary = captionTertiary;
    }

    /**
     * Inflates the row and creates its binding through the default component; attachToParent true
     * adds the root to parent, false only uses parent for layout params.
     */
    public static ListItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.contest_join_row_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
