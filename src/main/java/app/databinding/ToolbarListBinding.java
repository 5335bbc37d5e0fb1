/*
 * Abstract binding base that keeps final references to the views of a toolbar screen with header,
 * body, empty and footer areas, plus two nested bindings. A concrete subclass locates the views
 * and passes them to the constructor, which assigns each stored field once. The class binds no
 * data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class ToolbarListBinding extends ViewDataBinding {

    // views
    public final TabbedSheetBinding2 includedLayout;
    public final CustomThemeImageView backImage;
    public final CustomThemeImageView shareImage;
    public final ImageView iconImage;
    public final HDSCustomAvatarCircularImageView avatarImage;
    public final CustomThemeImageView bannerImage;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final CustomThemeLinearLayout toolbarLayout;
    public final ListContentBinding includedBinding;
    public final RelativeLayout headerLayout;
    public final RelativeLayout bodyLayout;
    public final RelativeLayout emptyLayout;
    public final RelativeLayout rootLayout;
    public final HDSBodyTextView titleText;
    /**
     * Typed only as View, so any view class in the layout can fill it.
     */
    public final View divider;

    /**
     * The argument list is positional and long, and several arguments share a type: six
     * CustomThemeImageViews, five RelativeLayouts and three LinearLayouts. A subclass that swaps
     * two of them still compiles but wires the wrong view to a field, so its call must be kept in
     * step with this order whenever a parameter is added or removed.
     */
    public ToolbarListBinding(Object bindingComponent, View root, int localFieldCount
        , TabbedSheetBinding2 includedLayout
        , CustomThemeImageView backImage
        , CustomThemeImageView closeImage
        , CustomThemeImageView shareImage
        , ImageView iconImage
        , HDSCustomAvatarCircularImageView avatarImage
        , CustomThemeImageView searchImage
        , CustomThemeImageView bannerImage
        , CustomThemeImageView menuImage
        , LinearLayout spacerLayout
        , LinearLayout contentLayout
        , LinearLayout footerLayout
        , CustomThemeLinearLayout toolbarLayout
        , ListContentBinding includedBinding
        , RelativeLayout headerLayout
        , RelativeLayout bodyLayout
        , RelativeLayout emptyLayout
        , RelativeLayout sideLayout
        , RelativeLayout rootLayout
        , RecyclerView recyclerView
        , HDSToolbar toolbar
        , HDSBodyTextView titleText
        , TextView subtitleText
        , View divider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.includedLayout = includedLayout;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.bannerImage = bannerImage;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.toolbarLayout = toolbarLayout;
        this.includedBinding = includedBinding;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.emptyLayout = emptyLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.divider = divider;
    }

}
