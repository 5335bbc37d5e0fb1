/*
 * Holds references to a scrolling screen with a header area, a content container, three recycler
 * lists, an included search header, title and body text, an action button and a footer title;
 * subclasses pass their mapped views into the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class ScrollListBaseBinding extends ViewDataBinding {

    public final LinearLayout headerContainer;
    public final LinearLayout contentContainer;
    public final NestedScrollView scrollView;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    public final SearchViewBinding sectionHeader;
    public final RecyclerView tertiaryList;
    public final HDSHeadingTextView titleText;
    public final HDSBodyTextView bodyText;
    public final HDSCustomThemeButton actionButton;
    public final HDSHeadingTextView footerTitle;

    /**
     * Names cross over here: the field headerContainer is the linListHeaderView layout, while the
     * parameter named headerContainer is the SearchViewBinding stored as sectionHeader; the
     * linearLayout argument is not kept.
     */
    public ScrollListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomThemeLinearLayout linearLayout,
            LinearLayout linListHeaderView, LinearLayout linContainer, NestedScrollView scrollLayout,
            RecyclerView fullReplyRecyclerView, RecyclerView repliesList, SearchViewBinding headerContainer,
            RecyclerView commentList, HDSHeadingTextView txtTitle, HDSBodyTextView normalTextView1,
            HDSCustomThemeButton primaryButton, HDSHeadingTextView txtFooterTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerContainer = linListHeaderView;
        this.contentContainer = linContainer;
        this.scrollView = scrollLayout;
        // Lists map in argument order: fullReplyRecyclerView, repliesList and commentList become
        // primary, secondary and tertiary.
        this.primaryList = fullReplyRecyclerView;
        this.secondaryList = repliesList;
        this.sectionHeader = headerContainer;
        this.tertiaryList = commentList;
        this.titleText = txtTitle;
        this.bodyText = normalTextView1;
        this.actionButton = primaryButton;
        this.footerTitle = txtFooterTitle;
    }

}
