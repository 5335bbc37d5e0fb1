/*
 * Abstract binding for a large screen layout. It has a header and notch area, a search field,
 * cover, banner, logo and avatar images, a list and a loading bar. It also has several action
 * buttons, title, date, location and footer texts, and an included layout with its own binding. A
 * subclass finds every view. The constructor hands the root and observer count to ViewDataBinding
 * and copies the views it keeps into final public fields, so callers use them directly instead of
 * looking views up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ScreenContentBinding extends ViewDataBinding {

    public final CustomThemeLinearLayout linHeader;

    public final CustomThemeRelativeLayout relNotch;

    public final CustomThemeLinearLayout linMain;

    /**
     * rootConstraint and constraintContent are both ConstraintLayout, so only their position in
     * the constructor call tells them apart.
     */
    public final ConstraintLayout rootConstraint;

    public final CustomThemeMultiAutoCompleteTextView edtSearch;

    /**
     * imgCover, imgBanner and imgThumb share the type CustomThemeImageView, and imgAvatarLarge and
     * imgLogo share RoundishImageView. Within each group, only argument order decides which view a
     * field receives.
     */
    public final CustomThemeImageView imgCover;

    /**
     * This is one of six HDSCustomThemeButton fields, with btnSecondary, btnJoin, btnLeave,
     * btnShare and btnSubmit. A swap among them in the constructor call is not caught by the
     * compiler.
     */
    public final HDSCustomThemeButton btnPrimary;

    public final RoundishImageView imgAvatarLarge;

    public final CustomThemeImageView imgBanner;

    public final RoundishImageView imgLogo;

    public final CustomThemeImageView imgThumb;

    public final ConstraintLayout constraintContent;

    public final LinearLayout linFooter;

    public final CustomThemeLinearLayout linActions;

    public final ProgressBar progressLoader;

    /**
     * Holds a nested binding of type CheckListBinding rather than a view. The included layout's
     * views are reached through that binding's own fields.
     */
    public final CheckListBinding includedProfile;

    public final HDSCustomAvatarCircularImageView imgAvatar;

    public final HDSCustomThemeButton btnSecondary;

    public final RelativeLayout relBottom;

    public final HDSCustomThemeButton btnJoin;

    public final HDSCustomThemeButton btnLeave;

    public final HDSCustomThemeButton btnShare;

    public final RecyclerView recyclerList;

    /**
     * txtTitle, txtDate and txtLocation are all HDSCaptionTextView, while txtSubtitle and
     * txtFooter are CustomThemeTextView. Type alone cannot separate them.
     */
    public final HDSCaptionTextView txtTitle;

    public final CustomThemeTextView txtSubtitle;

    public final HDSCaptionTextView txtDate;

    public final HDSCaptionTextView txtLocation;

    public final HDSCustomThemeButton btnSubmit;

    public final CustomThemeTextView txtFooter;

    /**
     * Arguments are positional and several runs of them share a type. When the layout changes,
     * each position in the subclass's call must be checked by hand against this list.
     */
    public ScreenContentBinding(Object bindingComponent, View root, int localFieldCount,
                                   final AppBarLayout appBar, final CustomThemeDividerLine dividerLine, final CustomThemeLinearLayout linHeader, final CustomThemeRelativeLayout relNotch, final
                                   CustomThemeLinearLayout linMain, ConstraintLayout rootConstraint, final CustomThemeMultiAutoCompleteTextView edtSearch, final CustomThemeImageView
                                           imgCover, final HDSCustomThemeButton btnPrimary,
                                   final RoundishImageView imgAvatarLarge, final CustomThemeImageView imgBanner, final RoundishImageView imgLogo, final CustomThemeImageView imgThumb,
                                   final ConstraintLayout constraintContent, final LinearLayout linFooter, final CustomThemeLinearLayout linActions, final ProgressBar progressLoader,
                                   final NestedScrollView scrollContent, final HorizontalScrollView scrollList, final CheckListBinding includedProfile, final
                                   HDSCustomAvatarCircularImageView imgAvatar, final RelativeLayout relTop, final HDSCustomThemeButton btnSecondary, final RelativeLayout relMiddle,
                                   final RelativeLayout relBottom,
                                   final HDSCustomThemeButton btnJoin, final HDSCustomThemeButton btnLeave, final HDSCustomThemeButton btnShare, final RecyclerView recyclerList, final
                                   HDSToolbar toolbar,
                                   final HDSCaptionTextView txtTitle, final CustomThemeTextView txtSubtitle, final HDSCaptionTextView txtDate, final HDSCaptionTextView txtLocation,
                                   final HDSCustomThemeButton btnSubmit, final
                                   CustomThemeTextView txtFooter) {
        // Must come before any field assignment. localFieldCount sizes the table of observable
        // fields that ViewDataBinding listens to.
        super(bindingComponent, root, localFieldCount);
        this.linHeader = linHeader;
        this.relNotch = relNotch;
        this.linMain = linMain;
        this.rootConstraint = rootConstraint;
        this.edtSearch = edtSearch;
        this.imgCover = imgCover;
        this.btnPrimary = btnPrimary;
        this.imgAvatarLarge = imgAvatarLarge;
        this.imgBanner = imgBanner;
        this.imgLogo = imgLogo;
        this.imgThumb = imgThumb;
        this.constraintContent = constraintContent;
        this.linFooter = linFooter;
        this.linActions = linActions;
        this.progressLoader = progressLoader;
        this.includedProfile = includedProfile;
        this.imgAvatar = imgAvatar;
        this.btnSecondary = btnSecondary;
        this.relBottom = relBottom;
        this.btnJoin = btnJoin;
        this.btnLeave = btnLeave;
        this.btnShare = btnShare;
        this.recyclerList = recyclerList;
        this.txtTitle = txtTitle;
        this.txtSubtitle = txtSubtitle;
        this.txtDate = txtDate;
        this.txtLocation = txtLocation;
        this.btnSubmit = btnSubmit;
        this.txtFooter = txtFooter;
    }
}
