/*
 * Abstract binding that keeps two nested layout bindings (composer and likeBar) and three
 * LinearLayout sections chosen from the views a subclass passes to its constructor. Nothing here
 * inflates or binds data; rebinding is left to the ViewDataBinding base.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class ComposeBinding extends ViewDataBinding {

    public final BaseImageCaptionBinding2 composer;
    public final LinearLayout headerLayout;
    public final LinearLayout bodyLayout;
    public final LinearLayout footerLayout;
    public final CaptionBaseBinding likeBar;

    /**
     * Subclasses must pass arguments in exactly this positional order, since several neighbours
     * share a type and a swap would compile but wire the wrong view; composer and likeBar are
     * bindings of included layouts, so their own views are reached through them.
     */
    public ComposeBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeDividerLine dividerLeft, ConstraintLayout constraintLayout, CustomEditTextWithCounter editCaptionInput, CustomThemeImageView imgInsert, BaseImageCaptionBinding2 composer, LinearLayout headerLayout, LinearLayout bodyLayout, LinearLayout footerLayout, CaptionBaseBinding likeBar, NestedScrollView nestedScrollView, RelativeLayout payloadContainer, RecyclerView
            payloadItems, AppCompatTextView textPoll, AppCompatTextView textTitle) {
        super(bindingComponent, root, localFieldCount);
        this.composer = composer;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.likeBar = likeBar;
    }

}
