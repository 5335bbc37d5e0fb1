/*
 * Abstract binding for a screen split into top, middle and bottom containers plus a footer layout,
 * exposed as final LinearLayout fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListContainerBinding extends ViewDataBinding {
    public final android.widget.LinearLayout topContainer;
    public final android.widget.LinearLayout middleContainer;
    public final android.widget.LinearLayout bottomContainer;
    public final android.widget.LinearLayout footerLayout;

    /**
     * Views arrive in a fixed positional order; the four LinearLayout containers share a type, so
     * swapped arguments compile but point the fields at the wrong views.
     */
    public ListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout topContainer
        , androidx.core.widget.NestedScrollView nestedScrollView2
        , android.widget.LinearLayout middleContainer
        , android.widget.LinearLayout bottomContainer
        , android.widget.RelativeLayout footerContainer
        , android.widget.LinearLayout footerLayout
        , com.torritra.theme.views.CustomThemeLinearLayout emailConversationDetail
        , android.widget.LinearLayout errorLayout
        , android.widget.RelativeLayout llEventCTA
        , com.torritra.hdscomponents.textview.HDSHeadingTextView tvNoData
        ) {
        // ViewDataBinding records the root and sizes its field observers from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.topContainer = topContainer;
        this.middleContainer = middleContainer;
        this.bottomContainer = bottomContainer;
        this.footerLayout = footerLayout;
    }
}
