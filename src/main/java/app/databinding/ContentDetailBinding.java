/*
 * Declares typed references to the views of a list row: a video frame, controls, a recycler list
 * and several heading, caption and body texts. It also inflates that row through the data binding
 * library. Each field is filled from one constructor parameter, and the assignments below, not
 * matching names, decide which view lands in which field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

public abstract class ContentDetailBinding extends ViewDataBinding {


    public final CustomThemeLinearLayout container;
    public final FrameLayout videoFrame;
    public final RelativeLayout topBar;
    public final ImageView playIcon;
    public final CustomThemeImageView fullScreenIcon;
    public final CustomThemeLinearLayout controls;
    public final LinearLayout actionRow;
    public final CustomThemeImageView closeIcon;
    public final RecyclerView itemList;
    public final RelativeLayout overlay;
    public final HDSHeadingTextView nameTitle;
    public final HDSCaptionTextView nameCaption;
    public final HDSHeadingTextView addressTitle;
    public final HDSCaptionTextView addressCaption;
    public final HDSCaptionTextView roomCaption;
    public final HDSHeadingTextView roomTitle;
    public final HDSBodyTextView ctaBody;

    /**
     * Arguments are matched by position. Note the crossings: the parameter named actionRow goes to
     * topBar, while the field actionRow receives closeButtonLinearLayout. Likewise, closeIcon
     * receives shareIconImageView and ctaBody receives fullScreenImageView. When changing a field,
     * trace it from here rather than by its name.
     */
    public ContentDetailBinding(Object bindingComponent, View view, int localFieldCount,
                                CustomThemeLinearLayout parentContainer, FrameLayout videoFrameLayout,
                                CustomThemeImageView backButtonImageView, ImageView playPauseButton,
                                RelativeLayout actionRow, CustomThemeImageView bookmarkIconImageView,
                                CustomThemeImageView chatIconImageView, ImageView playButtonImageView,
                                CustomThemeImageView loggedInUserIconImageView, CustomThemeLinearLayout mainLayoutLinear,
                                LinearLayout closeButtonLinearLayout, LinearLayout betweenCloseAndItemList,
                                CustomThemeImageView itemListIconImageView, CustomThemeImageView shareIconImageView,
                                RelativeLayout shareLayoutRelative, CustomThemeImageView loggedInUserProfilePicImageView,
                                CustomThemeRelativeLayout fullScreenIconRelative, RecyclerView itemListRecyclerView,
                                RelativeLayout betweenItemListAndPlaButton, CustomThemeCardView roomCardView,
                                HDSHeadingTextView roomNameTextView, HDSCaptionTextView roomDescriptionTextView,
                                HDSHeadingTextView conversationTitle, HDSCaptionTextView midParent, HDSCaptionTextView betweenMidParentAndName,
                                HDSHeadingTextView roomAddressTextView, HDSBodyTextView fullScreenImageView) {
        // localFieldCount is forwarded unchanged to the base class.
        super(bindingComponent, view, localFieldCount);
        this.container = parentContainer;
        this.videoFrame = videoFrameLayout;
        this.topBar = actionRow;
        this.playIcon = playButtonImageView;
        this.fullScreenIcon = loggedInUserIconImageView;
        this.controls = mainLayoutLinear;
        this.actionRow = closeButtonLinearLayout;
        this.closeIcon = shareIconImageView;
        this.itemList = itemListRecyclerView;
        this.overlay = betweenItemListAndPlaButton;
        this.nameTitle = roomNameTextView;
        this.nameCaption = roomDescriptionTextView;
        this.addressTitle = conversationTitle;
        this.addressCaption = midParent;
        this.roomCaption = betweenMidParentAndName;
        this.roomTitle = roomAddressTextView;
        this.ctaBody = fullScreenImageView;
    }

    public static final int DEFAULT_ID;


    static {
        DEFAULT_ID = 0;
    }

    /**
     * Inflates R.layout.item_my_schedule_sessions_list with the default binding component. parent
     * supplies layout parameters to the inflated root. With attachToParent true the root is also
     * added to parent; with false it is returned unattached. The result is the binding the library
     * creates for that layout, returned as this type.
     */
    public static ContentDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_schedule_sessions_list, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
