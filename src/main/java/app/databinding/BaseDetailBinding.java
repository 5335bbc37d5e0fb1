/*
 * Abstract binding base for a detail row with title and subtitle text, two containers, a themed
 * content layout, three caption views and two body text views. Subclasses pass views to the
 * constructor in parameter order, and the constructor copies them into public final fields. The
 * static inflate method builds a binding from one fixed layout resource.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.amcoe2023.R;

public abstract class BaseDetailBinding extends androidx.databinding.ViewDataBinding  {

    public static final int sBindingVersion;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final com.torritra.theme.views.CustomThemeRelativeLayout contentLayout;
    public final com.torritra.hdscomponents.textview.HDSCaptionTextView captionOne;
    public final com.torritra.hdscomponents.textview.HDSCaptionTextView captionTwo;
    public final com.torritra.hdscomponents.textview.HDSCaptionTextView captionThree;
    public final com.torritra.hdscomponents.textview.HDSBodyTextView bodyOne;
    public final com.torritra.hdscomponents.textview.HDSBodyTextView bodyTwo;

    static {
        sBindingVersion = 0;
    }

    public BaseDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , TextView appNameTextView
        , TextView badgeCountTextView
        , com.torritra.theme.views.CustomThemeImageView badgeImageView
        , LinearLayout feedEntries
        , LinearLayout feedOptions
        , LinearLayout leftContainer
        , LinearLayout rightContainer
        , com.torritra.theme.views.CustomThemeRelativeLayout contentLayout
        , com.torritra.hdscomponents.textview.HDSCaptionTextView textView
        , com.torritra.hdscomponents.textview.HDSCaptionTextView textView1
        , com.torritra.hdscomponents.textview.HDSCaptionTextView textView2
        , com.torritra.hdscomponents.textview.HDSBodyTextView textView3
        , com.torritra.hdscomponents.textview.HDSBodyTextView textView4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are named by role, not by parameter: titleText holds the appNameTextView argument
        // and subtitleText holds the badgeCountTextView argument.
        this.titleText = appNameTextView;
        this.subtitleText = badgeCountTextView;
        // leftContainer is assigned from the feedOptions argument, and rightContainer is assigned
        // from the argument named leftContainer.
        this.leftContainer = feedOptions;
        this.rightContainer = leftContainer;
        this.contentLayout = contentLayout;
        // The five HDS text views are stored in argument order: textView to textView2 become
        // captionOne to captionThree, and textView3 and textView4 become bodyOne and bodyTwo.
        this.captionOne = textView;
        this.captionTwo = textView1;
        this.captionThree = textView2;
        this.bodyOne = textView3;
        this.bodyTwo = textView4;
    }

    public static BaseDetailBinding inflate(LayoutInflater inflater) {
        // Inflates R.layout.people_profile_session_item with no parent and without attaching,
        // using the default binding component, so the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.people_profile_session_item, null, false, DataBindingUtil.getDefaultComponent());
    }
}
