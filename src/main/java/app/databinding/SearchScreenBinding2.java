/*
 * Holds final references to a search screen's views, for concrete subclasses to fill once: its
 * inputs, header, list, switch, button and text views, plus two included-layout bindings. The
 * constructor forwards component, root and index to ViewDataBinding and then assigns the fields in
 * parameter order. Nothing is recomputed after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class SearchScreenBinding2 extends ViewDataBinding {

    // views
    public final EmptyScreenBinding emptyStateInclude;
    /**
     * emailEdit and searchEdit share the type CustomThemeEditText. Only their position in the
     * constructor call tells them apart, so keep the argument order aligned with the parameter
     * list.
     */
    public final CustomThemeEditText emailEdit;
    public final CustomThemeEditText searchEdit;
    public final HDSSearchView searchView;
    public final CustomThemeFrameLayout frameLayout;
    /**
     * The binding of another included layout, typed DividerLinesBinding. Like emptyStateInclude,
     * it is a child binding rather than a view.
     */
    public final DividerLinesBinding headerInclude;
    public final RelativeLayout buttonsLayout;
    public final RelativeLayout contentLayout;
    public final LinearLayout headerLayout;
    public final RelativeLayout loadingLayout;
    /**
     * A RecyclerView subclass from the shimmer library, held here only as a reference.
     */
    public final ShimmerRecyclerView shimmerList;
    public final CustomThemeSwitchCompatView switchView;
    public final HDSCustomThemeButton actionButton;
    public final HDSHeadingTextView headingText;
    /**
     * body, emptyText and subtitleText are all CustomThemeTextView. As with the edit fields, they
     * are matched to arguments by position alone.
     */
    public final CustomThemeTextView body;
    public final CustomThemeTextView emptyText;
    public final CustomThemeTextView subtitleText;

    public SearchScreenBinding2(Object bindingComponent, View root, int index, EmptyScreenBinding emptyStateInclude,
            CustomThemeEditText emailEdit, CustomThemeEditText searchEdit, HDSSearchView searchView,
            CustomThemeFrameLayout frameLayout, CustomThemeImageView iconImage, CustomThemeDividerLine dividerLine,
            LinearLayout linearLayout, CustomThemeLinearLayout themeLinearLayout, DividerLinesBinding headerInclude,
            RelativeLayout buttonsLayout, RelativeLayout contentLayout, LinearLayout headerLayout,
            RelativeLayout loadingLayout, ShimmerRecyclerView shimmerList, CustomThemeSwitchCompatView switchView,
            HDSCustomThemeButton actionButton, HDSHeadingTextView headingText, CustomThemeTextView titleText,
            CustomThemeTextView body, CustomThemeTextView emptyText, CustomThemeTextView captionText,
            CustomThemeTextView subtitleText) {
        // ViewDataBinding is initialised before any field is stored, and every argument is kept
        // exactly as passed, with no null checks.
        super(bindingComponent, root, index);
        this.emptyStateInclude = emptyStateInclude;
        this.emailEdit = emailEdit;
        this.searchEdit = searchEdit;
        this.searchView = searchView;
        this.frameLayout = frameLayout;
        this.headerInclude = headerInclude;
        this.buttonsLayout = buttonsLayout;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.loadingLayout = loadingLayout;
        this.shimmerList = shimmerList;
        this.switchView = switchView;
        this.actionButton = actionButton;
        this.headingText = headingText;
        this.body = body;
        this.emptyText = emptyText;
        this.subtitleText = subtitleText;
    }
}
