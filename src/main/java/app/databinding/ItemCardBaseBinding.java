/*
 * Abstract base for bindings of a card-style list item. It holds public final references to the
 * item's views, set once by the constructor from views that a subclass collects and passes in
 * parameter order. Subclasses supply the view-tree mapping and the rebind logic that
 * ViewDataBinding leaves abstract. inflate() builds such a binding from session_inner_list_item
 * through the library's default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

/**
 * Fields are assigned only in the constructor and never change afterwards; a subclass that passes
 * null leaves the matching field null.
 */
public abstract class ItemCardBaseBinding extends ViewDataBinding {
    public final CustomThemeLinearLayout llRoot;
    public final FrameLayout flMarker;
    public final ImageView imgPin;
    public final CustomThemeLinearLayout llAudio;
    public final LinearLayout llSocial;
    public final LinearLayout llOptions;
    public final LinearLayout llActions;
    public final CustomThemeImageView imgMore;
    public final RelativeLayout relMain;
    public final RecyclerView rvItems;
    public final HDSBodyTextView txtUserName;
    public final HDSCaptionTextView txtVotes;
    public final HDSHeadingTextView txtHeading;
    public final HDSCaptionTextView txtCaption;
    public final HDSCaptionTextView txtDesignation;
    public final HDSHeadingTextView txtTitle;
    public final HDSBodyTextView txtBody;

    public static final int DEFAULT_FLAG = 0;

    /**
     * The parameter order is the contract with subclasses: each view must arrive in exactly this
     * position. Many neighbouring parameters share a type (several themed image views, linear
     * layouts and caption text views), so a swapped argument still compiles and binds the wrong
     * view.
     */
    public ItemCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomThemeLinearLayout llRoot
            , FrameLayout flMarker
            , CustomThemeImageView imgBookmark
            , ImageView imgMenuDueDateIndicator
            , RelativeLayout includeDate
            , CustomThemeImageView imgAttachment
            , CustomThemeImageView imgCheckList
            , ImageView imgPin
            , CustomThemeImageView imgLike
            , CustomThemeLinearLayout llAudio
            , LinearLayout llCheckBoxSelect
            , LinearLayout llOptions
            , LinearLayout llSchedule
            , LinearLayout llSocial
            , CustomThemeImageView imgHand
            , CustomThemeImageView imgMore
            , RelativeLayout relMain
            , CustomThemeImageView imgPlay
            , CustomThemeRelativeLayout tagLayout
            , RecyclerView rvItems
            , HDSBodyTextView txtUserName
            , HDSCaptionTextView txtVotes
            , HDSHeadingTextView txtHeading
            , HDSCaptionTextView txtCaption
            , HDSCaptionTextView txtDesignation
            , HDSHeadingTextView txtTitle
            , HDSBodyTextView txtBody
        ) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding may
        // watch; subclasses pass their own count straight through.
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.flMarker = flMarker;
        this.imgPin = imgPin;
        this.llAudio = llAudio;
        this.llSocial = llSocial;
        this.llOptions = llOptions;
        this.llActions = llCheckBoxSelect;
        this.imgMore = imgMore;
        this.relMain = includeDate;
        this.rvItems = rvItems;
        this.txtUserName = txtUserName;
        this.txtVotes = txtVotes;
        this.txtHeading = txtHeading;
        this.txtCaption = txtCaption;
        this.txtDesignation = txtDesignation;
        this.txtTitle = txtTitle;
        this.txtBody = txtBody;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself. inflateInternal() is generic, and the result is cast to this type here; if
     * the binding registered for that layout is not a subclass, a ClassCastException is thrown.
     * DataBindingUtil.getDefaultComponent() is null unless the app has set one.
     */
    public static ItemCardBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.session_inner_list_item, null, false, DataBindingUtil.getDefaultComponent());
    }
}
