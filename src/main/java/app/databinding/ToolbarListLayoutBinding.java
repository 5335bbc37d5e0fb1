/*
 * Holds a frame, a background image, a list and a caption from a toolbar-and-list layout; a
 * subclass passes the views and the constructor stores those four.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class ToolbarListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final CustomThemeImageView backgroundImage;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final HDSCaptionTextView headerCaption;

    public ToolbarListLayoutBinding(
            Object obj,
            View objView,
            int i2,
            CustomThemeAppBarLayout customThemeAppBarLayout,
            CustomThemeImageView customThemeImageView,
            FrameLayout frameLayout,
            CustomThemeImageView customThemeImageView2,
            CustomThemeLinearLayout customThemeLinearLayout,
            LinearLayout linearLayout,
            RecyclerView recyclerView,
            HDSToolbar hDSToolbar,
            HDSBodyTextView hDSBodyTextView,
            HDSCaptionTextView hDSCaptionTextView) {
        super(obj, objView, i2);
        // Fields are matched by position: contentFrame is the third view argument and itemList the
        // seventh.
        this.contentFrame = frameLayout;
        // backgroundImage takes the second image view, customThemeImageView2, not the first one
        // passed after the app bar layout.
        this.backgroundImage = customThemeImageView2;
        this.itemList = recyclerView;
        // headerCaption is the last argument, after the toolbar and body text.
        this.headerCaption = hDSCaptionTextView;
    }
}
