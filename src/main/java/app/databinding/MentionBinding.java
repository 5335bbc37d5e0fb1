/*
 * Abstract binding that holds three included layout bindings, a MentionTextView, an input
 * container and a RelativeLayout container, plus an inflate helper for R.layout.feed_text.
 * bodyBinding is published again as leftImage and commentLayout, so all three fields point to one
 * object.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.MentionTextView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

public abstract class MentionBinding extends ViewDataBinding {

    /**
     * Set to 0 once in the static block below.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Included-layout bindings; the views inside each include are reached through these objects.
     */
    public final ItemFooterBinding headerBinding;
    public final CoordinatorListAvatarItemBinding bodyBinding;
    public final ProfileHeaderBinding7 footerBinding;
    public final MentionTextView mentionText;
    public final CustomThemeLinearLayout inputLayout;
    public final RelativeLayout container;
    /** The comment row (bodyBinding) under the names the feed adapter uses: its avatar and the row itself. */
    public final CoordinatorListAvatarItemBinding leftImage;
    public final CoordinatorListAvatarItemBinding commentLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public MentionBinding(Object bindingComponent, View root, int localFieldCount, ItemFooterBinding headerBinding, CoordinatorListAvatarItemBinding bodyBinding, ProfileHeaderBinding7 footerBinding, MentionTextView mentionText, CustomThemeLinearLayout inputLayout, RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerBinding;
        this.bodyBinding = bodyBinding;
        this.footerBinding = footerBinding;
        this.mentionText = mentionText;
        this.inputLayout = inputLayout;
        this.container = container;
        // Both alias fields receive bodyBinding itself, so a view reached through leftImage,
        // commentLayout or bodyBinding is the same instance.
        this.leftImage = bodyBinding;
        this.commentLayout = bodyBinding;
    }

    /**
     * Inflates R.layout.feed_text with the default DataBindingComponent; the inflated root is
     * added to parent only when attachToParent is true.
     */
    public static MentionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.feed_text, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
