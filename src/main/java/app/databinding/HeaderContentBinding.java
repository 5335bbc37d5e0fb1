/*
 * Abstract data-binding base for a layout that combines three included child bindings with an
 * image, body text and several containers. Its constructor stores the mapped views and children in
 * public final fields. A static inflate method builds an instance from a layout resource using the
 * default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

public abstract class HeaderContentBinding extends ViewDataBinding {

    /**
     * Assigned in the static block, so it is a run-time value rather than a compile-time constant
     * that callers would inline.
     */
    public static final int DEFAULT_VALUE;
    public final AvatarBinding headerLayout;
    public final AppCompatImageView imageView;
    public final BaseImageCaptionBinding2 footerLayout;
    public final CustomThemeLinearLayout themeLayout;
    public final LinearLayout linearLayout;
    public final ProfileHeaderBinding7 actionLayout;
    public final RelativeLayout containerLayout;
    public final HDSBodyTextView bodyText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Stores eight of the mapped arguments; the assignment order differs from the declaration
     * order, but each field is set exactly once.
     */
    public HeaderContentBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarBinding headerLayout, AppCompatImageView imageView, BaseImageCaptionBinding2 footerLayout, CustomThemeLinearLayout themeLayout, LinearLayout linearLayout, ProfileHeaderBinding7 actionLayout, RelativeLayout containerLayout, ConstraintLayout constraintLayout, HDSBodyTextView bodyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.imageView = imageView;
        this.themeLayout = themeLayout;
        this.linearLayout = linearLayout;
        this.containerLayout = containerLayout;
        this.bodyText = bodyText;
    }

    /**
     * Inflates with no parent and without attaching; the generic result is cast to this type at
     * the return, so the resource must produce a binding of this type or a ClassCastException
     * follows.
     */
    public static HeaderContentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.contest_post_image, null, false, DataBindingUtil.getDefaultComponent());
    }
}
