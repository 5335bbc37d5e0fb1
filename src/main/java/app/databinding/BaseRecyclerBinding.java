/*
 * Abstract binding base for a screen with a back button, a list, two captions, an action button
 * and a heading, all exposed as public final fields. Subclasses pass the layout's views in the
 * constructor's parameter order. The local field count goes unchanged to ViewDataBinding, which
 * uses it to size its observable-field tracking.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public abstract class BaseRecyclerBinding extends androidx.databinding.ViewDataBinding  {

    public final ImageButton backButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.torritra.hdscomponents.textview.HDSCaptionTextView captionTop;
    public final com.torritra.hdscomponents.textview.HDSCaptionTextView captionBottom;
    public final com.torritra.hdscomponents.button.HDSCustomThemeButton actionButton;
    public final com.torritra.hdscomponents.textview.HDSHeadingTextView headingText;


    public BaseRecyclerBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , androidx.core.widget.NestedScrollView appBarLayout
        , ImageButton backButton
        , RelativeLayout baseHeaderLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , LinearLayout shimmerLayout
        , com.torritra.theme.views.CustomThemeLinearLayout splashScreenActivityLayout
        , com.torritra.theme.views.CustomThemeLinearLayout splashScreenActivityScrollView
        , com.torritra.hdscomponents.textview.HDSCaptionTextView captionTop
        , com.torritra.hdscomponents.textview.HDSCaptionTextView captionBottom
        , com.torritra.hdscomponents.button.HDSCustomThemeButton actionButton
        , com.torritra.hdscomponents.textview.HDSHeadingTextView headingText
    ) {
        // Assignment depends on position: recyclerView is the fourth view argument, after the
        // scroll view, the back button and the header layout. Every subclass call must keep that
        // order.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.captionTop = captionTop;
        this.captionBottom = captionBottom;
        // actionButton and headingText are the last two arguments, after the two captions.
        this.actionButton = actionButton;
        this.headingText = headingText;
    }
}
