/*
 * Holds typed references to the views of an app bar header layout, so callers can reach them
 * without findViewById lookups. The class is abstract: a concrete subclass maps the inflated view
 * tree and passes the views into the constructor, which copies seven of them into public final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class AppBarHeaderBinding extends ViewDataBinding {
    public final LinearLayout clHome;

    public final FrameLayout frAvatar;

    public final ImageView ivHeaderBg;

    public final LinearLayout llMain;

    public final RelativeLayout relFeed;

    public final HDSCaptionTextView txtPopupHeader;

    public final HDSHeadingTextView txtViewName;

    public AppBarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, LinearLayout clHome, NestedScrollView nestedScrollView,
            ImageView ivAvatar, FrameLayout frAvatar, ImageView ivHeaderBg,
            CustomThemeRelativeLayout linHggg, LinearLayout llMain, TextView plzLoginPopupText,
            RelativeLayout relFeed, HDSCaptionTextView txtPopupHeader, HDSHeadingTextView txtViewName) {
        // _localFieldCount tells ViewDataBinding how many observable objects to track for change
        // callbacks. The view fields below are final, so this constructor is the only place they
        // can be set, once per binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.clHome = clHome;
        this.frAvatar = frAvatar;
        this.ivHeaderBg = ivHeaderBg;
        this.llMain = llMain;
        this.relFeed = relFeed;
        this.txtPopupHeader = txtPopupHeader;
        this.txtViewName = txtViewName;
    }
}
