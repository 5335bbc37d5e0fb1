/*
 * Holds final references to a card layout's views: a notice panel, an add button, a constraint
 * input area, and text views for date, description, details, heading and view-all. Callers use
 * them without findViewById. The abstract class is built through a subclass constructor, which
 * gives the component, root and local field count to ViewDataBinding before the assignments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class HeaderCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout NoticePanel;

    @NonNull
    public final ImageView btnAdd;

    @NonNull
    public final ConstraintLayout customInputLayout;

    @NonNull
    public final LinearLayout linImageLabel;

    /**
     * tvDate and tvDetails are caption text views, while tvDescription is a body view and
     * tvHeading a heading view, so each carries its own text style.
     */
    @NonNull
    public final HDSCaptionTextView tvDate;

    @NonNull
    public final HDSBodyTextView tvDescription;

    @NonNull
    public final HDSCaptionTextView tvDetails;

    @NonNull
    public final HDSHeadingTextView tvHeading;

    /**
     * This is a CustomThemeTextView, unlike the other text fields in this class.
     */
    @NonNull
    public final CustomThemeTextView tvViewAll;

    /**
     * Same-typed neighbours such as tvDate and tvDetails can be swapped by a caller without a
     * compile error, so the argument order must follow this list.
     */
    public HeaderCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout NoticePanel, RelativeLayout imgEdit, ImageView btnAdd,
        CustomThemeImageView imgEditSession, CustomThemeImageView imgIcon,
        ConstraintLayout customInputLayout, LinearLayout linImageLabel, HDSCaptionTextView tvDate,
        HDSBodyTextView tvDescription, HDSCaptionTextView tvDetails, HDSHeadingTextView tvHeading,
        CustomThemeTextView tvViewAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.NoticePanel = NoticePanel;
        this.btnAdd = btnAdd;
        this.customInputLayout = customInputLayout;
        this.linImageLabel = linImageLabel;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvDetails = tvDetails;
        this.tvHeading = tvHeading;
        this.tvViewAll = tvViewAll;
    }
}
