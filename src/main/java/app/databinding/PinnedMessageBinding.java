/*
 * Abstract holder exposing four views of a message row, set once in the constructor from arguments
 * a subclass supplies. It has no inflate method or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class PinnedMessageBinding extends ViewDataBinding {
    public final CustomThemeImageView ivDeletedIcon;
    public final LinearLayout contentLayout;
    public final LinearLayout rlParentLayout;
    public final HDSBodyTextView svUserName;
    /**
     * Ten views are accepted, but only ivDeletedIcon, contentLayout, rlParentLayout and svUserName
     * are kept in fields; the rest are not stored by this class, yet subclasses must still pass
     * all ten in this order.
     */
    public PinnedMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomThemeFrameLayout chatMainLayout, CustomThemeFrameLayout friendChatMainLayout, CustomThemeImageView ivDeletedIcon, CustomThemeImageView phoneChatIcon, LinearLayout contentLayout, LinearLayout rlParentLayout, RelativeLayout svMainLayout, CustomThemeLinearLayout svParentLayout, HDSBodyTextView svUserName, HDSHeadingTextView txtMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDeletedIcon = ivDeletedIcon;
        this.contentLayout = contentLayout;
        this.rlParentLayout = rlParentLayout;
        this.svUserName = svUserName;
    }
}
