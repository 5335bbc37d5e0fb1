/*
 * Abstract binding base for a detail layout that keeps twenty of its constructor's view arguments
 * in public final fields named detailView1 to detailView20. The binding component, root and
 * observed-field count go to ViewDataBinding first. Each field is then set once from a named
 * parameter, so a field's number says nothing about which widget it holds.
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

public abstract class ProfileDetailsBinding extends ViewDataBinding {
    /**
     * detailView1 to detailView4 take the first four view arguments in order: detailLayoutMain,
     * btnNonTrade, detailLayoutIcon and detailLayoutChevron.
     */
    public final CustomThemeLinearLayout detailView1;
    public final HDSCustomThemeButton detailView2;
    public final HDSCustomAvatarCircularImageView detailView3;
    public final CustomThemeImageView detailView4;
    /**
     * From here on, the field number and the argument position differ. For example, detailView5
     * takes detailLayoutDogearedbookmarks, the sixth view argument, and detailView9 takes
     * detailLayoutContent, the tenth.
     */
    public final CustomThemeLinearLayout detailView5;
    public final LinearLayout detailView6;
    public final CustomThemeLinearLayout detailView7;
    public final LinearLayout detailView8;
    public final RelativeLayout detailView9;
    /**
     * detailView10 holds btnRequestMeeting, the twelfth view argument, and detailView12 holds
     * btnA. Both are HDSCustomThemeButton, like detailView2, so a swap between them at the call
     * site still compiles.
     */
    public final HDSCustomThemeButton detailView10;
    public final HDSHeadingTextView detailView11;
    public final HDSCustomThemeButton detailView12;
    public final HDSCaptionTextView detailView13;
    public final HDSCaptionTextView detailView14;
    public final HDSBodyTextView detailView15;
    public final HDSCaptionTextView detailView16;
    /**
     * detailView16 takes detailLayoutAnalytics3 and detailView17 takes detailLayoutAnalytics2, so
     * the suffixes run in reverse here; detailView18 takes detailLayoutAnalytics4.
     */
    public final HDSCaptionTextView detailView17;
    public final HDSCaptionTextView detailView18;
    /**
     * detailView19 holds the caption view passed in as barrier, and detailView20 holds the body
     * text passed as detailLayoutAnalytics5, the last argument.
     */
    public final HDSCaptionTextView detailView19;
    public final HDSBodyTextView detailView20;
    public static final int bindingVersion = 0;

    public ProfileDetailsBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount,
                                    CustomThemeLinearLayout detailLayoutMain, HDSCustomThemeButton btnNonTrade,
                                    HDSCustomAvatarCircularImageView detailLayoutIcon,
                                    CustomThemeImageView detailLayoutChevron, CustomThemeImageView imgBookmark,
                                    CustomThemeLinearLayout detailLayoutDogearedbookmarks,
                                    LinearLayout detailLayoutActions, CustomThemeLinearLayout detailLayoutCountIcon,
                                    LinearLayout detailLayoutDetails, RelativeLayout detailLayoutContent,
                                    RelativeLayout detailLayoutCenterfocus, HDSCustomThemeButton btnRequestMeeting,
                                    HDSHeadingTextView detailLayoutAuto, HDSCustomThemeButton btnA,
                                    HDSCaptionTextView detailLayoutCaption, HDSCaptionTextView detailLayoutCaption2,
                                    HDSBodyTextView detailLayoutAnalytics, HDSCaptionTextView detailLayoutAnalytics3,
                                    HDSCaptionTextView detailLayoutAnalytics2, HDSCaptionTextView detailLayoutAnalytics4,
                                    HDSCaptionTextView barrier, HDSCaptionTextView detailLayoutCaption3,
                                    HDSBodyTextView detailLayoutAnalytics5) {
        // _localFieldCount fixes how many observable fields ViewDataBinding can watch. This call
        // comes first because Java runs the superclass constructor before any field assignment.
        super(_bindingComponent, _root, _localFieldCount)
;        this.detailView1 = detailLayoutMain;
        this.detailView2 = btnNonTrade;
        this.detailView3 = detailLayoutIcon;
        this.detailView4 = detailLayoutChevron;
        this.detailView5 = detailLayoutDogearedbookmarks;
        this.detailView6 = detailLayoutActions;
        this.detailView7 = detailLayoutCountIcon;
        this.detailView8 = detailLayoutDetails;
        this.detailView9 = detailLayoutContent;
        this.detailView10 = btnRequestMeeting;
        this.detailView11 = detailLayoutAuto;
        this.detailView12 = btnA;
        this.detailView13 = detailLayoutCaption;
        this.detailView14 = detailLayoutCaption2;
        this.detailView15 = detailLayoutAnalytics;
        this.detailView16 = detailLayoutAnalytics3;
        this.detailView17 = detailLayoutAnalytics2;
        this.detailView18 = detailLayoutAnalytics4;
        this.detailView19 = barrier;
        this.detailView20 = detailLayoutAnalytics5;
    }
}
